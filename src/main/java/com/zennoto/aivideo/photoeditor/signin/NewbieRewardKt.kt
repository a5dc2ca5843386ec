/*
 * Shows the sign-in bottom sheet and returns a launcher that opens it with a given action type;
 * the sheet stays hidden until a newbie reward has been emitted.
 */
package com.zennoto.aivideo.photoeditor.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun rememberSignInState(): (String) -> Unit {
    var showBottomSheet by remember { mutableStateOf(false) }
    var actionType by remember { mutableStateOf("click_button") }

    val reward by NewbieRewardState.newbieReward.collectAsState()

    if (showBottomSheet && reward != null) {
        SignInBottomSheet(
            response = reward!!,
            tab = actionType,
            onDismiss = { showBottomSheet = false }
        )
    }

    // Remembered so callers keep the same lambda across recompositions; writing both states
    // triggers the recomposition that shows the sheet.
    return remember { { type: String -> showBottomSheet = true; actionType = type } }
}
