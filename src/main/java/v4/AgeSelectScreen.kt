/*
 * Draws a full-screen dark column with a bold title and one rounded, full-width row per Age entry,
 * in declaration order; tapping a row calls onSelect with that entry and nothing more happens
 * here. content is the entry point for callers that already hold a Composer and change flags: it
 * views the stored screen lambda as a plain function carrying those two extra arguments and
 * invokes it, passing the plain Modifier when null arrives. The screen lambda only forwards to
 * AgeSelect, which holds all the layout.
 */
package v4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.age.Age
import androidx.compose.runtime.internal.asComposable

/**
 * The new-user age page: one choice per [Age]; a tap hands the choice to onSelect (AgeSelectHandler
 * saves it and opens the main screen). Callers with an explicit composer use [content].
 */
object AgeSelectScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(modifier: Modifier?, onSelect: (Age) -> Unit, composer: Composer, changed: Int) =
        screen.asComposable<(Modifier, (Age) -> Unit, Composer, Int) -> Unit>()(modifier ?: Modifier, onSelect, composer, changed)

    private val screen: @Composable (Modifier, (Age) -> Unit) -> Unit = { modifier, onSelect -> AgeSelect(modifier, onSelect) }
}

@Composable
private fun AgeSelect(modifier: Modifier, onSelect: (Age) -> Unit) {
    // Modifier order matters: background comes before statusBarsPadding and padding, so the dark
    // fill reaches under the status bar while the content is inset by the bar height plus 24 dp.
    Column(
        modifier.fillMaxSize().background(Color(0xFF111016)).statusBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.age_select_title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 24.dp))
        // clip precedes background and clickable so both the fill and the touch ripple follow the
        // pill shape (RoundedCornerShape(50) means 50 percent, fully round ends); padding after
        // clickable keeps the whole row, padding included, tappable.
        Age.entries.forEach { age ->
            Text(
                stringResource(age.titleRes),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(50)).background(Color(0xFF1F1E26))
                    .clickable { onSelect(age) }.padding(vertical = 14.dp, horizontal = 20.dp),
            )
        }
    }
}
