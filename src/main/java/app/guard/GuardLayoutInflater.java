/*
 * LayoutInflater subclass that creates views by class name and passes every TextView it or its
 * factories create through OtterNative.resolveSecureString. Any factory set later is wrapped in a
 * ForwardingFactory or ForwardingFactory2 and chained with a factory already present, so the
 * create-then-translate step runs whichever factory answers. cloneInContext keeps the subclass for
 * derived inflaters.
 */
package app.guard;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimedex.guard.lib.OtterNative;

public final class GuardLayoutInflater extends LayoutInflater {
    /**
     * Package prefixes tried in order for bare tag names, and the first that yields a view wins;
     * for example, "TextView" is first tried as android.widget.TextView.
     */
    public static final String[] PREFIXES = {
            "android.widget.",
            "android.webkit.",
            "android.app."
    };

    public GuardLayoutInflater(LayoutInflater original, GuardContextWrapper context) {
        super(original, context);
    }

    public GuardLayoutInflater(LayoutInflater original, Context context) {
        super(original, context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new GuardLayoutInflater(this, newContext);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        getContext();
        // A null context makes createInContext use the inflater's current context; if no prefix
        // produces a view, the framework's default lookup runs instead.
        View view = tryCreateView(this, null, name, attrs);
        if (view == null) {
            view = super.onCreateView(name, attrs);
        }
        translateText(view);
        return view;
    }

    @Override
    public void setFactory(Factory factory) {
        // 如果新进来的就是我们自己的转发包装，直接透传
        if (factory instanceof ForwardingFactory) {
            super.setFactory(factory);
        } else {
            // 已有原始工厂时组成链式调用，防止 View 树被斩断
            // 链：新工厂 -> 原有工厂；最后统一包上转发层
            Factory chain = getFactory() != null
                    ? new ChainedFactory2(factory, null, getFactory(), getFactory2()) : factory;
            super.setFactory(new ForwardingFactory(chain, this));
        }
    }

    @Override
    public void setFactory2(Factory2 factory) {
        if (factory instanceof ForwardingFactory2) {
            super.setFactory2(factory);
        } else {
            // Unlike setFactory, the new factory is passed as both first and firstV2 so that it
            // also gets the parent-aware callback, and the existing Factory and Factory2 go
            // second. Only getFactory() decides whether to chain; when it is null, the new factory
            // is wrapped alone.
            Factory2 chain = getFactory() != null
                    ? new ChainedFactory2(factory, factory, getFactory(), getFactory2()) : factory;
            super.setFactory2(new ForwardingFactory2(chain, this));
        }
    }

    public static View tryCreateView(GuardLayoutInflater inflater, Context context, String name, AttributeSet attrs) {
        // A name containing a dot is treated as a full class name and tried once with no prefix;
        // any exception gives null so that the caller can fall back.
        if (name.indexOf('.') > -1) {
            try {
                return createInContext(inflater, context, name, null, attrs);
            } catch (Exception e) { return null; }
        }
        // A failure with one prefix is ignored and the next is tried, so null after all three
        // means none matched.
        for (String prefix : PREFIXES) {
            try {
                View view = createInContext(inflater, context, name, prefix, attrs);
                if (view != null) return view;
            } catch (Exception ignored) {}
        }
        return null;
    }

    // The factories' context (a themed wrapper when the tag carries android:theme) builds the view
    // from API 29 on; before that, and with no context, the inflater's current one does.
    private static View createInContext(GuardLayoutInflater inflater, Context context, String name, String prefix, AttributeSet attrs) throws ClassNotFoundException {
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? inflater.createView(context, name, prefix, attrs) : inflater.createView(name, prefix, attrs);
    }

    public static void translateText(View view) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText(OtterNative.resolveSecureString(tv.getText().toString()));
        }
    }
}
