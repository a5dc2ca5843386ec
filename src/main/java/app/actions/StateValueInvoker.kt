package app.actions


import android.util.Patterns

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import com.zennoto.aivideo.photoeditor.age.Age
import com.zennoto.aivideo.photoeditor.gender.Gender



// Passes the current value of [state] to [callback]; for any other [kind] than 0 and 1 the value
// is trimmed and only passed on when it is an e-mail address.
class StateValueInvoker(@JvmField val callback: (Any?) -> Any?, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                callback.invoke(state.value as Gender)
                Unit
            }
            1 -> return run {
                callback.invoke(state.value as Age)
                Unit
            }
            else -> return run {
                val inputState: State<*> = state
                // Input that does not match, including empty text, is dropped without calling the
                // callback.
                if (Patterns.EMAIL_ADDRESS.matcher((inputState.value as String).trim().toString()).matches()) {
                    // The value is read again from state rather than reused from the check above.
                    callback.invoke((inputState.value as String).trim().toString())
                }
            }
        }
    }
}
