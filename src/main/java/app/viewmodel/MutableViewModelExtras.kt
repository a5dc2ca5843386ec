/*
 * Holds extras in a map that starts as a copy of another extras object; get casts the stored value
 * and returns null when the key is absent or the type does not match.
 */
package app.viewmodel

import androidx.lifecycle.c0_2

/**
 * [ViewModelExtras] 的可变子类。
 *
 * 可以创建为空，或者复制另一个 [ViewModelExtras] 的全部内容。
 */
class MutableViewModelExtras : ViewModelExtras {
    /**
     * 复制 [initialExtras] 的内容；默认为空。
     */
    constructor(initialExtras: ViewModelExtras = EmptyViewModelExtras) : super() {
        extras.putAll(initialExtras.extras)
    }

    /**
     * 返回与给定键相关联的值。
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T : Any> get(key: c0_2<T>): T? = extras[key] as? T
}
