/*
 * Wraps removing one template from favorites as a no-argument callback that forwards to the view
 * model.
 */
package com.zennoto.aivideo.photoeditor.favorite

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

class UnfavoriteTemplateAction(
    val viewModel: FavoritesViewModel,
    val template: AiTemplateProto.Template,
) : () -> Unit {
    override fun invoke() {
        viewModel.unfavoriteTemplate(template)
    }
}
