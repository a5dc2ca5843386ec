/*
 * Starts loading the task parameter config into the given image-to-image view model.
 */
package com.zennoto.aivideo.photoeditor.image2image

internal fun launchTaskParamsConfig(viewModel: Image2ImageViewModel) {
    viewModel.getTaskParamsConfig()
}
