package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.runtime.*
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

/** Two-argument lambdas, selected by [type]. */
class TemplateListLambda(val type: Int) : (Any?, Any?) -> Any? {
    // The first argument is the caller's changed flags; it is not kept.
    constructor(changed: Int, type: Int) : this(type)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (type) {
            // Types 0 and 1 ignore p2. p1 must be a Composer or the cast throws, and the changed
            // flags given to the constructor are not passed on.
            0 -> {
                TemplateEmptyState(p1 as Composer, androidx.compose.runtime.b_2.I(1))
                Unit
            }

            1 -> {
                TemplateErrorState(p1 as Composer, androidx.compose.runtime.b_2.I(1))
                Unit
            }

            2 -> {
                // The result is the template name followed by the index, e.g. name "Sunset" at
                // index 3 gives "Sunset3".
                val index = p1 as Int
                val template = p2 as AiTemplateProto.Template
                template.name + index
            }

            // Types 3 and up are kotlinx.coroutines' context folds that R8 merged in; they stand,
            // unbuilt, in TemplateListLambda.library.kt, and nothing in the app asks for them.
            else -> Unit
        }
}
