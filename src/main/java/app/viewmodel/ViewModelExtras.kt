/*
 * Base class for key/value extras backed by a public mutable map; equality and string form come
 * from that map's contents, while subclasses decide how get reads it.
 */
package app.viewmodel

import androidx.lifecycle.c0_2

/**
 * **`ViewModelExtras`** 是一个数据结构，用于存储创建 ViewModel 时传给初始化器的数据。
 * 数据以键值的形式存放，其中键是 [c0_2]，值是任意的。
 *
 * 使用 [get(key)][get] 函数根据键读取值。
 */
abstract class ViewModelExtras internal constructor() {

    val extras: MutableMap<c0_2<*>, Any?> = mutableMapOf()

    /**
     * 返回给定键所关联的元素，如果没有与键相关联的元素，则返回 `null`。
     */
    public abstract operator fun <T : Any> get(key: c0_2<T>): T?

    final override fun equals(other: Any?): Boolean = other is ViewModelExtras && extras == other.extras

    /**
     * Hashes the same map that equals compares, so equal extras hash alike.
     */
    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String =
        "CreationExtras(extras=$extras)"
}
