/*
 * Resources subclass that GuardContextWrapper hands out in place of the base Resources. Each
 * id-based lookup is split by package id: framework ids go to the wrapped base object, and the
 * rest are answered by this instance. For app ids, getString and getText also pass the raw value
 * through OtterNative.resolveSecureString, falling back to the unresolved value when that throws.
 * Raw streams and typed arrays always come from the base object.
 */
package app.guard;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.credentials.x_2;

import com.mimedex.guard.lib.OtterNative;

import java.io.InputStream;

/**
 * Resources 包装：框架资源交给原始 Resources，应用自身的字符串经 OtterNative 解析后返回。
 */
public final class GuardResources extends Resources {

    /**
     * The Resources this wrapper was built from; it answers framework ids and every call that is
     * not split by id.
     */
    public final Resources delegate;

    public GuardResources(Resources base) {
        // Shares the base object's assets, display metrics and configuration, so superclass
        // lookups read the same resource tables.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.delegate = base;
        // Any Throwable from the two x_2.E calls is swallowed, so construction never fails at this
        // step.
        try {
            Object delegateImpl = x_2.E(base, "getImpl");
            x_2.E(this, "setImpl", delegateImpl);
        } catch (Throwable ignored) {}
    }

    // 包 id 小于 0x7F 的资源（框架资源）直接交给原始 Resources
    public static boolean shouldDelegate(int id) {
        // The top byte of an id is its package id. For example, 0x01080000 gives 0x01 and goes to
        // the base object, while 0x7F040001 gives 0x7F and stays here. The unsigned shift keeps an
        // id with the top bit set, such as 0x80000000, from turning negative, so it gives 0x80 and
        // is not delegated.
        return (id >>> 24) < 0x7F;
    }

    /**
     * Every id-based getter below follows one rule: shouldDelegate picks the base object, and
     * otherwise the superclass answers from the shared assets without any resolving.
     */
    @Override
    public XmlResourceParser getAnimation(int id) { return shouldDelegate(id) ? delegate.getAnimation(id) : super.getAnimation(id); }
    @Override
    public boolean getBoolean(int id) { return shouldDelegate(id) ? delegate.getBoolean(id) : super.getBoolean(id); }
    @Override
    public int getColor(int id, Theme theme) { return shouldDelegate(id) ? delegate.getColor(id, theme) : super.getColor(id, theme); }
    @Override
    public int getColor(int id) { return shouldDelegate(id) ? delegate.getColor(id) : super.getColor(id); }
    @Override
    public ColorStateList getColorStateList(int id, Theme theme) { return shouldDelegate(id) ? delegate.getColorStateList(id, theme) : super.getColorStateList(id, theme); }
    @Override
    public ColorStateList getColorStateList(int id) { return shouldDelegate(id) ? delegate.getColorStateList(id) : super.getColorStateList(id); }
    @Override
    public float getDimension(int id) { return shouldDelegate(id) ? delegate.getDimension(id) : super.getDimension(id); }
    @Override
    public int getDimensionPixelOffset(int id) { return shouldDelegate(id) ? delegate.getDimensionPixelOffset(id) : super.getDimensionPixelOffset(id); }
    @Override
    public int getDimensionPixelSize(int id) { return shouldDelegate(id) ? delegate.getDimensionPixelSize(id) : super.getDimensionPixelSize(id); }
    @Override
    public Drawable getDrawable(int id, Theme theme) { return shouldDelegate(id) ? delegate.getDrawable(id, theme) : super.getDrawable(id, theme); }
    @Override
    public Drawable getDrawable(int id) { return shouldDelegate(id) ? delegate.getDrawable(id) : super.getDrawable(id); }
    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return shouldDelegate(id) ? delegate.getDrawableForDensity(id, density, theme) : super.getDrawableForDensity(id, density, theme);
    }
    @Override
    public Drawable getDrawableForDensity(int id, int density) { return shouldDelegate(id) ? delegate.getDrawableForDensity(id, density) : super.getDrawableForDensity(id, density); }
    @Override
    public float getFloat(int id) { return shouldDelegate(id) ? delegate.getFloat(id) : super.getFloat(id); }

    @Override
    public Typeface getFont(int id) { return shouldDelegate(id) ? delegate.getFont(id) : super.getFont(id); }
    @Override
    public float getFraction(int id, int base, int pbase) { return shouldDelegate(id) ? delegate.getFraction(id, base, pbase) : super.getFraction(id, base, pbase); }

    @Override
    public int[] getIntArray(int id) { return shouldDelegate(id) ? delegate.getIntArray(id) : super.getIntArray(id); }
    @Override
    public int getInteger(int id) { return shouldDelegate(id) ? delegate.getInteger(id) : super.getInteger(id); }
    @Override
    public XmlResourceParser getLayout(int id) { return shouldDelegate(id) ? delegate.getLayout(id) : super.getLayout(id); }
    /**
     * Plural strings, string arrays and text arrays skip resolving; only the single-value
     * getString and getText paths use OtterNative.
     */
    @Override
    public String getQuantityString(int id, int quantity) { return shouldDelegate(id) ? delegate.getQuantityString(id, quantity) : super.getQuantityString(id, quantity); }
    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) { return shouldDelegate(id) ? delegate.getQuantityString(id, quantity, formatArgs) : super.getQuantityString(id, quantity, formatArgs); }
    @Override
    public CharSequence getQuantityText(int id, int quantity) { return shouldDelegate(id) ? delegate.getQuantityText(id, quantity) : super.getQuantityText(id, quantity); }
    @Override
    public String getResourceEntryName(int resid) { return shouldDelegate(resid) ? delegate.getResourceEntryName(resid) : super.getResourceEntryName(resid); }
    @Override
    public String getResourceName(int resid) { return shouldDelegate(resid) ? delegate.getResourceName(resid) : super.getResourceName(resid); }
    @Override
    public String getResourcePackageName(int resid) { return shouldDelegate(resid) ? delegate.getResourcePackageName(resid) : super.getResourcePackageName(resid); }
    @Override
    public String getResourceTypeName(int resid) { return shouldDelegate(resid) ? delegate.getResourceTypeName(resid) : super.getResourceTypeName(resid); }
    @Override
    public String[] getStringArray(int id) { return shouldDelegate(id) ? delegate.getStringArray(id) : super.getStringArray(id); }
    @Override
    public String getString(int id, Object... formatArgs) {
        if (shouldDelegate(id)) {
            return delegate.getString(id, formatArgs);
        }
        // Only the unformatted pattern is resolved, then formatted with this object's
        // configuration locale. If resolving or formatting throws, the raw pattern is formatted
        // instead, and an exception from that second format propagates.
        String format = super.getString(id);
        try {
            String resolved = OtterNative.resolveSecureString(format);
            return String.format(getConfiguration().locale, resolved, formatArgs);
        } catch (Exception e) {
            return String.format(getConfiguration().locale, format, formatArgs);
        }
    }
    @Override
    public String getString(int id) {
        if (shouldDelegate(id)) {
            return delegate.getString(id);
        }
        // Returns the unresolved string when resolving throws any Exception.
        String result = super.getString(id);
        try {
            return OtterNative.resolveSecureString(result);
        } catch (Exception e) {
            return result;
        }
    }
    @Override
    public CharSequence getText(int id) {
        if (shouldDelegate(id)) {
            return delegate.getText(id);
        }
        CharSequence text = super.getText(id);
        try {
            // Only plain String values are resolved; a styled CharSequence such as a Spanned is
            // returned as it is.
            if (text instanceof String) {
                text = OtterNative.resolveSecureString((String) text);
            }
        } catch (Exception ignored) {}
        return text;
    }
    @Override
    public CharSequence getText(int id, CharSequence def) {
        if (shouldDelegate(id)) {
            return delegate.getText(id, def);
        }
        // Same handling as getText(int); when the lookup returns def and def is a String, def is
        // passed through resolving too.
        CharSequence text = super.getText(id, def);
        try {
            if (text instanceof String) {
                text = OtterNative.resolveSecureString((String) text);
            }
        } catch (Exception ignored) {}
        return text;
    }
    @Override
    public CharSequence[] getTextArray(int id) { return shouldDelegate(id) ? delegate.getTextArray(id) : super.getTextArray(id); }
    /**
     * These three calls skip the id check and always use the base object.
     */
    @Override
    public InputStream openRawResource(int id) { return delegate.openRawResource(id); }
    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) { return delegate.obtainAttributes(set, attrs); }
    @Override
    public TypedArray obtainTypedArray(int id) { return delegate.obtainTypedArray(id); }
    @Override
    public XmlResourceParser getXml(int id) { return shouldDelegate(id) ? delegate.getXml(id) : super.getXml(id); }
    /**
     * outValue is filled from the same source that the other getters use for this id, so
     * TypedValue lookups agree with them.
     */
    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        if (shouldDelegate(id)) delegate.getValue(id, outValue, resolveRefs); else super.getValue(id, outValue, resolveRefs);
    }
    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        if (shouldDelegate(id)) delegate.getValueForDensity(id, density, outValue, resolveRefs); else super.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
