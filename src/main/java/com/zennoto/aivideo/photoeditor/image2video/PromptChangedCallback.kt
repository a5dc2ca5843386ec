/*
 * Writes edited prompt text to the main prompt, or to the reference prompt when isSecondary is
 * set. CreateVideoAction reads the same pair according to its reference-mode flag.
 */
package com.zennoto.aivideo.photoeditor.image2video

class PromptChangedCallback(
    private val isSecondary: Boolean,
    private val viewModel: Image2VideoViewModel,
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        val viewModel: Image2VideoViewModel = viewModel
        if (!isSecondary) {
            viewModel.prompt.value = text
        } else {
            viewModel.referencePrompt.value = text
        }
    }
}
