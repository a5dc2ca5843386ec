/*
 * Routes layout inflation and resource lookup in this context through the guard types.
 * getResources lazily builds one GuardResources over the base Resources. getSystemService lazily
 * builds one GuardLayoutInflater for the layout inflater service, and other services go to the
 * base context.
 */
package app.guard;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;

/**
 * 增强的 ContextWrapper.
 * <p>
 * 核心作用：
 * 1. 强制返回 GuardLayoutInflater，确保在这个 Context 下创建的所有 View 都经过拦截器处理.
 * 2. 缓存 Resources 对象.
 */
public final class GuardContextWrapper extends ContextWrapper {
    public GuardResources resources;
    public GuardLayoutInflater inflater;

    public GuardContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        // Derived configuration contexts are wrapped again; otherwise they would hand out plain
        // inflaters and resources instead of the guard ones.
        return new GuardContextWrapper(super.createConfigurationContext(overrideConfiguration));
    }

    @Override
    public Resources getResources() {
        if (resources == null) {
            Resources real = super.getResources();
            resources = new GuardResources(real);
        }
        return resources;
    }

    /**
     * 关键劫持：当有人请求 "layout_inflater" 时，返回我们自定义的 Inflater.
     * 这使得通过 LayoutInflater.from(this) 获取实例时，自动获得拦截能力.
     */
    @Override
    public Object getSystemService(String name) {
        if (TextUtils.equals(Context.LAYOUT_INFLATER_SERVICE, name)) {
            if (inflater == null) {
                // Built with the LayoutInflater copy constructor, so the base inflater's setup is
                // copied and bound to this wrapper, and views inflated through it see this context
                // and its GuardResources.
                LayoutInflater original = (LayoutInflater) super.getSystemService(name);
                this.inflater = new GuardLayoutInflater(original, this);
            }
            return this.inflater;
        }

        if (TextUtils.equals(Context.INPUT_METHOD_SERVICE, name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
