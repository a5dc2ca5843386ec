package app.ui.node

import androidx.compose.runtime.J0

/**
 * Base of the composition nodes. [toString] reports the simple name of the concrete class.
 */
abstract class BaseNode(
  @JvmField val startOffset: Int = 0,
  @JvmField val endOffset: Int = 0,
) {

  open fun createState(owner: NodeOwner): androidx.compose.runtime.a_2? = null
  abstract fun layout(
    owner: NodeOwner,
    composition: androidx.compose.runtime.c_2,
    slots: J0,
    changes: androidx.compose.runtime.internal.i_2,
    result: TraceContext,
  )

  /**
   * An empty string is returned when the concrete class has no simple name, as with anonymous
   * subclasses.
   */
  final override fun toString(): String =
    this::class.simpleName ?: ""
}
