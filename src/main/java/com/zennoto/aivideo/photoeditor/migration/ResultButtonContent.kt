/*
 * Shows the migration item centred on a full-screen backdrop, and tapping the backdrop calls
 * onClick. Edits to the text write into message and clear result. Submitting sets result to Error
 * or Success depending on whether the message is blank.
 */
package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-screen migration content: a backdrop that closes on click, holding the migration item.
 */
class ResultButtonContent(
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val title: String,
    private val subtitle: String,
    private val message: MutableState<String>,
    private val result: MutableState<PageState?>,
) {
    @Composable
    operator fun invoke() {
        // Indication is null, so tapping the backdrop shows no ripple. The interaction source is
        // remembered, so it survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ShadowColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.systemBarsPadding()) {
                // Reading both values here subscribes this scope to them, so any write to message
                // or result recomposes the item.
                val text = message.value
                val state = result.value
                // Clearing result on every edit removes any earlier Error or Success once the user
                // starts typing again.
                val onTextChange: (String) -> Unit = remember {
                    { newText ->
                        message.value = newText
                        result.value = null
                    }
                }
                val onSubmit: () -> Unit = remember(scope, title, subtitle) {
                    {
                        scope.launch {
                            // The message is read when the coroutine runs, not when the lambda is
                            // built. "  " gives Error(subtitle) and "hi" gives Success(title).
                            result.value = if (message.value.isBlank()) Error(subtitle) else Success(title)
                        }
                    }
                }
                // The same onClick is passed to both of the last two parameters.
                MigrationItem(text, state, onTextChange, onSubmit, onClick, onClick)
            }
        }
    }
}
