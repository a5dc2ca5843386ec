/*
 * Wraps an inflater's Factory2 so that every view it creates goes through GuardLayoutInflater. The
 * delegate, if any, gets the first chance, then GuardLayoutInflater.tryCreateView builds the view
 * by class name, and the result is always handed to translateText. Both callbacks follow that
 * order, and the parent is passed only to the delegate because tryCreateView takes none.
 */
package app.guard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * LayoutInflater.Factory2 的透明代理实现.
 * <p>
 * 与 ForwardingFactory 相同的 Level 1 逻辑，并实现 Level 2 逻辑。
 */
public final class ForwardingFactory2 implements LayoutInflater.Factory2 {
    public final LayoutInflater.Factory2 delegate;
    public final GuardLayoutInflater inflater;

    public ForwardingFactory2(LayoutInflater.Factory2 delegate, GuardLayoutInflater inflater) {
        this.delegate = delegate;
        this.inflater = inflater;
    }

    @Override // Level 1 Fallback ---
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        if (delegate != null) {
            view = delegate.onCreateView(name, context, attrs);
        }
        if (view == null) {
            view = GuardLayoutInflater.tryCreateView(inflater, context, name, attrs);
        }
        // translateText ignores null and non-TextView results, so a null view is returned
        // unchanged.
        GuardLayoutInflater.translateText(view);
        return view;
    }

    @Override // Level 2 Implementation ---
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        if (delegate != null) {
            view = delegate.onCreateView(parent, name, context, attrs);
        }
        if (view == null) {
            view = GuardLayoutInflater.tryCreateView(inflater, context, name, attrs);
        }
        GuardLayoutInflater.translateText(view);
        return view;
    }
}
