/*
 * Turns a change of redeem state into a single callback by reading the holder and reacting in a
 * LaunchedEffect keyed on its value.
 */
package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

/** Calls [onSuccess] whenever the redeem state becomes a [RedeemSuccess]. */
@Composable
internal fun ObserveRedeemSuccess(
    stateHolder: MutableState<RedeemState>,
    onSuccess: () -> Unit,
) {
    val state by stateHolder
    // The effect reruns only when the state value differs from the previous key. So onSuccess
    // fires once per distinct success value, not on every recomposition.
    LaunchedEffect(state) {
        if (state is RedeemSuccess) {
            onSuccess()
        }
    }
}
