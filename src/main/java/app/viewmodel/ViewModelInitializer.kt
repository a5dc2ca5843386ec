package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * 将 [clazz] 与创建该类实例的 [initializer] 关联起来。
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (ViewModelExtras) -> T
)
