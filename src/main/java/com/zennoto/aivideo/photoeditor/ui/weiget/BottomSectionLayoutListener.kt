/*
 * Shrinks text until it fits. Used as a text layout callback, it stores each result, and while the
 * text overflows it lowers offsetState by 0.5sp, so the text lays out again and calls back. When
 * the text fits, or the size is already 8sp or less, it sets visibleState to true. Both kind
 * branches run the same steps.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class BottomSectionLayoutListener(
    val layoutState: MutableState<TextLayoutResult>,
    val offsetState: MutableState<TextUnit>,
    val visibleState: MutableState<Boolean>,
    val kind: Int
) : (TextLayoutResult) -> Unit {

    override fun invoke(layoutResult: TextLayoutResult) {
        when (kind) {
            0 -> {
                layoutState.value = layoutResult

                // 判断文本是否超出显示区域
                if (layoutResult.hasVisualOverflow) {
                    // 如果超出且字号大于 8sp，则缩小 0.5sp 后重新排版，否则直接显示
                    val hazeScreen = offsetState.value
                    val container = 8.sp

                    // From 12sp, overflowing text takes up to 8 steps (12, 11.5 … 8). At 8sp this
                    // check fails, and the text is shown even if it still overflows. The
                    // comparison expects offsetState to hold an sp value.
                    if (hazeScreen > container) {
                        val offset1 = (offsetState.value.value - 0.5f).sp
                        offsetState.value = offset1
                    } else {
                        visibleState.value = true
                    }
                } else {
                    // 如果没有超出则直接显示
                    visibleState.value = true
                }
            }

            else -> {
                layoutState.value = layoutResult

                // 判断文本是否超出显示区域
                if (layoutResult.hasVisualOverflow) {
                    // 如果超出且字号大于 8sp，则缩小 0.5sp 后重新排版，否则直接显示
                    val hazeScreen = offsetState.value
                    val container = 8.sp

                    if (hazeScreen > container) {
                        val offset1 = (offsetState.value.value - 0.5f).sp
                        offsetState.value = offset1
                    } else {
                        visibleState.value = true
                    }
                } else {
                    // 如果没有超出则直接显示
                    visibleState.value = true
                }
            }
        }

    }
}
