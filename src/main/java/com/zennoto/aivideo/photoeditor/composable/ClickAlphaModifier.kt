/*
 * Turns an incoming Modifier into one that is clickable and whose alpha follows the latest
 * interaction. An interaction source, a snapshot list of interactions and a collecting block are
 * kept through the composer and reused on later calls. The block is started with the source so it
 * can fill the list, and an entry taken from that list, together with the enabled flags, sets the
 * alpha.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.M_2
import kotlinx.coroutines.CoroutineScope

class ClickAlphaModifier(
    val pressedAlpha: Float,
    val enabled: Boolean,
    val dimWhenDisabled: Boolean,
    val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val nextModifier = modifier as androidx.compose.ui.Modifier
        val composer = composer as androidx.compose.runtime.Composer
        composer.a0(-680833822)
        composer.a0(-1176809853)
        val rememberedSource: Any? = composer.O()
        val empty: Any = androidx.compose.runtime.k_2.a
        // The interaction source is created only when the composer holds nothing yet; otherwise
        // the held one is reused, so the collector and the click handling share one source.
        val interactionSource = (if (rememberedSource === empty) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.g(composer)
        } else {
            rememberedSource
        }) as androidx.compose.foundation.interaction.MutableInteractionSource
        var rememberedInteractions: Any? = M_2.f(-1176807830, composer, false)
        // The list follows the same rule: it is created once and stored, so entries collected
        // earlier are kept across recompositions.
        if (rememberedInteractions === empty) {
            rememberedInteractions = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
            composer.l0(rememberedInteractions)
        }
        val interactions = rememberedInteractions as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
        var rememberedBlock: Any? = M_2.f(-1176803561, composer, false)
        if (rememberedBlock === empty) {
            // The block writes into the same list the factor below reads; because it is a snapshot
            // list, a change there can bring a new factor.
            val block: suspend CoroutineScope.() -> Unit = {
                collectInteractions(interactionSource, interactions)
            }
            rememberedBlock = block
            composer.l0(rememberedBlock)
        }
        val collectBlock = rememberedBlock as suspend CoroutineScope.() -> Unit
        composer.p(false)
        androidx.compose.runtime.b_2.f(
            collectBlock,
            composer,
            interactionSource
        )
        val interaction = kotlin.collections.p_2.u0(interactions)
            as androidx.compose.foundation.interaction.k_2?

        val factor: Float =
            when {
                interaction is androidx.compose.foundation.interaction.b_2 -> 1f
                interaction is androidx.compose.foundation.interaction.p_2 -> pressedAlpha
                // Disabled state
                !enabled && dimWhenDisabled -> 0.4f
                else -> 1f
            }

        // Alpha is applied to the incoming modifier first, and the click handling wraps that
        // result using the same source the collector reads.
        val result = androidx.compose.foundation.h_2.l(
            androidx.compose.ui.draw.g.a(nextModifier, factor),
            interactionSource,
            null,
            enabled,
            null,
            onClick,
            24
        )

        composer.p(false)
        return result

    }
}
