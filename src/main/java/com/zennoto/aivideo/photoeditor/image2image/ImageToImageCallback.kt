/*
 * Turns a one-argument callback into a view-model update: kind 0 sets the image URI when given a
 * Uri, and any other kind stores the argument as the prompt.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.net.Uri

internal class ImageToImageCallback(private val viewModel: Image2ImageViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                (p1 as? Uri)?.let { viewModel.setImageUri(it) }
                return Unit
            }
            else -> {
                // A null or non-String argument throws ClassCastException here.
                viewModel.prompt.value = p1 as String
                return Unit
            }
        }
    }
}
