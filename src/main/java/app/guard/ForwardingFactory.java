package app.guard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * LayoutInflater.Factory (v1) 的透明代理实现.
 * <p>
 * 职责：
 * 1. 接管原始 Factory 的控制权.
 * 2. 执行拦截、修改属性等作用 View 对象的操作.
 * 3. 若原始 Factory 未处理，则执行默认解析逻辑.
 */
public final class ForwardingFactory implements LayoutInflater.Factory {
    public final LayoutInflater.Factory delegate;
    public final GuardLayoutInflater inflater;

    public ForwardingFactory(LayoutInflater.Factory delegate, GuardLayoutInflater inflater) {
        this.delegate = delegate;
        this.inflater = inflater;
    }

    /**
     * Unknown tags never throw here, because creation failures inside tryCreateView become null.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        // 1. 尝试让原始 Factory 处理
        if (delegate != null) {
            view = delegate.onCreateView(name, context, attrs);
        }
        // 2. 如果原始 Factory 没拦截，则交给默认机制创建
        if (view == null) {
            // A null result lets LayoutInflater fall back to its own creation path.
            view = GuardLayoutInflater.tryCreateView(inflater, context, name, attrs);
        }
        // 3. 无论 View 是谁创建的，必须经过我们的修饰逻辑
        GuardLayoutInflater.translateText(view);
        return view;
    }
}
