/*
 * Creates a ViewModel by finding the initializer whose KClass equals the requested class and
 * calling it with the given extras.
 */
package app.viewmodel

import androidx.compose.foundation.draganddrop.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0_2

/**
 * 按类查找对应的 [ViewModelInitializer] 来创建 [ViewModel] 的工厂。
 */
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : k0_2 {

    /**
     * A linear search takes the first match; if there is none, it throws IllegalArgumentException
     * naming the class.
     */
    override fun <T : ViewModel> c(modelClass: Class<T>, extras: MutableViewModelExtras): T {
        val clazz = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        val initializer = initializers.toList().find { it.clazz == clazz }?.initializer as ((ViewModelExtras) -> T)?
        return initializer?.invoke(extras) ?: throw IllegalArgumentException(
            "No initializer set for given class ${a_2.s(clazz)}"
        )
    }
}
