/*
 * Draws one line of hint text in a single fixed style, so every page shows its hint the same way
 * under its title.
 */
package common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

/** A centred hint line under a page title, e.g. how many photos a template needs. */
@Composable
fun TipText(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 24 dp side padding is added after it, so any size
    // the caller sets includes that inset; the text is white at alpha 0xB3 and centred, so wrapped
    // lines stay under the title's middle.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 24.dp),
        color = Color(0xB3FFFFFF),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFontFamilies.fontFamily,
        textAlign = TextAlign.Center,
    )
}
