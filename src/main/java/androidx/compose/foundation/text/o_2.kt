/*
 * A no-argument lambda. Mode 2 tells whether the text b of an L0_2 equals the text inside the
 * current value of its state a. Modes 0 and 1 return false for a null L0_2 and otherwise run mode
 * 2.
 */
package androidx.compose.foundation.text

class o_2(@JvmField val b: L0_2?, @JvmField val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val state = b
                if (state != null) (o_2(state, 2).invoke() as Boolean) else false
            }
            1 -> {
                val state = b
                if (state != null) (o_2(state, 2).invoke() as Boolean) else false
            }
            else -> {
                // Mode 2 requires a non-null b; a null layout value makes it compare the text with
                // null.
                val state = b!!
                val text = state.b
                val layout = state.a.value as androidx.compose.ui.text.N_2?
                val input = layout?.a
                val layoutText = if (input != null) input.a else null
                text == layoutText
            }
        }
    }
}
