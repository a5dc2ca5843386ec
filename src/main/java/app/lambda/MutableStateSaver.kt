/*
 * Turns a MutableState into its saved form by passing a non-null held value through another
 * ContentRenderer, then wraps the result with the state's policy from c().
 */
package app.lambda

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.snapshots.p_2
import androidx.compose.ui.text.input.v_2
import app.function.ContentRenderer

class MutableStateSaver : ContentRenderer {

    override fun invoke(state: Any?): Any? {
        val mutableState = state as MutableState
        // A state that is not a p_2 fails here with IllegalArgumentException, before any cast.
        require(mutableState is p_2)
        val stateRecord = mutableState as p_2
        val saved = if (stateRecord.value != null) {
            (v_2.d.c as ContentRenderer).invoke(stateRecord.value!!)
        } else {
            null
        }
        return k0_2(saved, stateRecord.c() as SnapshotMutationPolicy<Any?>)
    }
}
