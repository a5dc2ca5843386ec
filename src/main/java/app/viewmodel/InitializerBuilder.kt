/*
 * Collects one ViewModelInitializer per KClass in a LinkedHashMap and turns them into an
 * InitializerViewModelFactory. put refuses a class already present, and build hands the map's
 * values, in map order, to the factory's vararg.
 */
package app.viewmodel

import androidx.compose.foundation.draganddrop.a_2
import androidx.lifecycle.ViewModel
import coil.request.l_2
import kotlin.reflect.KClass

/**
 * 按 KClass 收集初始化器，并据此构建 [InitializerViewModelFactory]。
 */
class InitializerViewModelFactoryBuilder {

    val initializers: LinkedHashMap<Any?, Any?>

    /**
     * [mode] 为 3 时条目按访问顺序排列，其余按插入顺序。
     */
    constructor(mode: Int) {
        // Every mode except 3 gives an insertion-ordered map.
        initializers = when (mode) {
            1 -> LinkedHashMap()
            3 -> LinkedHashMap(0, 0.75f, true)
            else -> LinkedHashMap()
        }
    }

    /**
     * 复制 [parameters] 中的全部条目。
     */
    constructor(parameters: l_2) {
        initializers = LinkedHashMap(parameters.a)
    }

    /**
     * 为类型 [T] 添加初始化器；同一类重复添加时抛出异常。
     */
    fun <T : ViewModel> put(
        clazz: KClass<T>,
        initializer: (ViewModelExtras) -> T
    ) {
        // A repeated class makes require throw IllegalArgumentException, and the existing entry
        // stays.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: " +
                    "${a_2.s(clazz)}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * 基于通过 [put][InitializerViewModelFactoryBuilder.put] 调用所添加的初始化器创建一个 [InitializerViewModelFactory]。
     */
    fun build(): InitializerViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        val values = initializers.values as Collection<ViewModelInitializer<*>>
        // The factory gets a new array, so puts made after build do not reach a factory already
        // built.
        return InitializerViewModelFactory(*(values.toTypedArray()))
    }
}
