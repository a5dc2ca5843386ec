/*
 * Copies a new value, key, source, extra and args into a StateHolder; only when the value or key
 * changed does it run and clear pending, then call notifyChanged.
 */
package app.lambda

import app.function.ZeroArgAction
import com.google.common.reflect.w_2

class StateUpdate(
    val holder: StateHolder,
    val source: StateSource,
    val value: StateValue,
    val key: String,
    val extra: Any?,
    val args: Array<Any?>,
) : ZeroArgAction {

    override fun invoke() {
        val state = this.holder
        val oldVal = state.value
        // The value is compared by identity and the key by equals, so an equal but distinct value
        // object still counts as a change.
        val valueChanged = oldVal !== this.value
        if (valueChanged) {
            state.value = this.value
        }

        val oldKey = state.key
        val keyChanged = oldKey != this.key
        if (keyChanged) {
            state.key = this.key
        }

        state.source = this.source
        state.extra = this.extra
        state.args = this.args

        val pending = state.pending
        if (pending != null && (keyChanged || valueChanged)) {
            (pending as w_2).I()
            state.pending = null
            state.notifyChanged()
        }
    }
}
