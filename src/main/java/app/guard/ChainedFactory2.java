/*
 * Chains two inflater factories so that the first one gets each tag and the second one sees only
 * the tags the first returned null for. The two-argument path uses only the plain Factory pair.
 * The parent-aware path prefers each side's Factory2 and falls back to that side's plain Factory
 * when it is null. Either V2 field may therefore be null, but first and second are dereferenced
 * unchecked whenever they are reached.
 */
package app.guard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 链式工厂，用于组合多个 Factory.
 * <p>
 * 逻辑：先尝试新设置的 Factory，未创建 View 时再交给原有的 Factory.
 */
public final class ChainedFactory2 implements LayoutInflater.Factory2 {
    public final LayoutInflater.Factory first;
    public final LayoutInflater.Factory second;
    public final LayoutInflater.Factory2 firstV2;
    public final LayoutInflater.Factory2 secondV2;

    public ChainedFactory2(LayoutInflater.Factory first, LayoutInflater.Factory2 firstV2,
                           LayoutInflater.Factory second, LayoutInflater.Factory2 secondV2) {
        this.first = first;
        this.second = second;
        this.firstV2 = firstV2;
        this.secondV2 = secondV2;
    }

    @Override // Level 1 Chain Logic ---
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = first.onCreateView(name, context, attrs);
        if (v != null) return v;
        return second.onCreateView(name, context, attrs);
    }

    @Override // Level 2 Chain Logic ---
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View v;
        if (firstV2 != null) {
            v = firstV2.onCreateView(parent, name, context, attrs);
        } else {
            // With no Factory2 on this side, the parent is dropped because the plain Factory
            // callback takes none.
            v = first.onCreateView(name, context, attrs);
        }
        if (v != null) return v;

        if (secondV2 != null) {
            return secondV2.onCreateView(parent, name, context, attrs);
        }
        return second.onCreateView(name, context, attrs);
    }
}
