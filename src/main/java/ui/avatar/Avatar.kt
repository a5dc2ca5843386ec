/*
 * Draws a URL image clipped to a circle, with an optional border ring whose brush follows the
 * user's VIP tier. A drawable placeholder shows while loading and on failure.
 */
package ui.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.j_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.b

import com.zennoto.aivideo.photoeditor.user.UserProto

@Composable
fun Avatar(
    url: String,
    @DrawableRes placeholderRes: Int,
    modifier: Modifier,
    ringWidth: Dp,
    showRing: Boolean = true,
    vipType: UserProto.VipType
) {

    // Keyed on vipType so a brush is picked again only when the tier changes; S_VIP and
    // LIFETIME_SVIP share one brush, VIP has its own, and every other tier gets the default.
    val ringBrushHolder = remember(vipType) {
        RingBrushHolder(
            when (vipType) {
                UserProto.VipType.S_VIP,
                UserProto.VipType.LIFETIME_SVIP -> AvatarRingBrushes.sVipRingBrush
                UserProto.VipType.VIP -> AvatarRingBrushes.vipRingBrush
                else -> AvatarRingBrushes.defaultRingBrush
            }
        )
    }

    // ringWidth is applied twice, here and in the inner box, so the image is inset 2 × ringWidth
    // per side: a 60dp box with 3dp rings leaves a 48dp image.
    Box(
        modifier = modifier
            .padding(horizontal = ringWidth, vertical = ringWidth),
        contentAlignment = c_2.i
    ) {
        // ----------------------
        // AVATAR IMAGE
        // ----------------------
        // With showRing, the ring fills this inner ringWidth band round the image.
        Box(modifier = (if (showRing) Modifier.border(ringWidth, ringBrushHolder.ringBrush, CircleShape) else Modifier).padding(ringWidth)) {
            // The request is rebuilt on each recomposition from the current context and url.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            requestBuilder.data(url)
            requestBuilder.b()
            AsyncImage(

                model = requestBuilder.build(),
                placeholder = painterResource(placeholderRes),
                error = painterResource(placeholderRes),
                contentDescription = "Avatar",
                contentScale = j_2.a,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
            )
        }
    }
}
