/*
 * Shows the new-user gender page and passes the chosen gender on. invoke draws page, which wraps
 * GenderSelect in AppTheme only when kind is 1. GenderSelect keeps the current pick in remembered
 * state; each row's tap hands its gender and that state to ActionRunner, and Continue hands
 * onContinue and the state to StateValueInvoker. choose finishes the step: it saves and logs the
 * gender, starts the user-info update and moves to the age page.
 */
package app.actions

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.asComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.event.EventTracker
import app.prefs.PrefsEditor
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.age.VAAgeSelectActivity
import com.zennoto.aivideo.photoeditor.gender.Gender
import com.zennoto.aivideo.photoeditor.gender.VAGenderSelectActivity
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.util.sp.UserSp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The new-user gender page's content (VAGenderSelectActivity sets kind 1: the page in the app theme).
 * A tap picks a [Gender] (ActionRunner kind 0); Continue hands the pick on (StateValueInvoker kind 0):
 * it is stored as UserSp reads it, sent with the user info update, and the age page follows.
 */
class GenderSelectHandler(private val activity: VAGenderSelectActivity, private val kind: Int) : (Composer, Int) -> Unit {

    /**
     * Both branches build the same page; kind only decides whether AppTheme wraps it.
     */
    private val page: @Composable () -> Unit = { if (kind == 1) AppTheme(false, false) { GenderSelect { choose(it as Gender) } } else GenderSelect { choose(it as Gender) } }

    /**
     * The stored composable lambda is called through the (Composer, Int) shape, so callers can
     * pass their composer and changed flags straight through.
     */
    override fun invoke(composer: Composer, changed: Int) = page.asComposable<(Composer, Int) -> Unit>()(composer, changed)

    /**
     * It is reached through a cast to Gender in page, so whatever onContinue receives must be a
     * Gender.
     */
    private fun choose(gender: Gender) {
        // commit writes the value before the update is launched and the age page is started.
        PrefsEditor(UserSp.userPrefs).addIntItem(gender.id, "gender").commit()
        EventTracker.trackValue("new_guide_gender_click", "value", gender.track)
        // The update runs in GlobalScope, so the finish() below does not cancel it.
        GlobalScope.launch { UserAuthRepository.instance.updateUserInfo(null) }
        activity.startActivity(Intent(activity, VAAgeSelectActivity::class.java))
        // With this activity finished, going back from the age page does not land on the gender
        // page again.
        activity.finish()
    }
}

@Composable
private fun GenderSelect(onContinue: (Any?) -> Any?) {
    // remember keeps the pick across recompositions; it starts from the stored gender, so a
    // returning user sees the earlier choice marked.
    val picked: MutableState<Any?> = remember { mutableStateOf<Any?>(UserSp.getGender()) }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF111016)).statusBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.gender_select_title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 24.dp))
        // One row per Gender entry; a row gets the coloured border only when picked holds that
        // gender.
        Gender.getEntries().forEach { gender ->
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(50)).background(Color(0xFF1F1E26))
                    .border(2.dp, if (picked.value == gender) Color(0xFFB36BFF) else Color.Transparent, RoundedCornerShape(50))
                    .clickable { ActionRunner(0, gender, picked).invoke() }.padding(vertical = 10.dp, horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(gender.iconRes), null, Modifier.size(28.dp))
                Text(stringResource(gender.titleRes), color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(start = 12.dp))
            }
        }
        // The weighted spacer takes the free height, so Continue sits at the bottom of the column.
        Spacer(Modifier.weight(1f))
        // Continue passes onContinue and the picked state to StateValueInvoker.
        Text(stringResource(R.string.button_continue), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(50)).background(Color(0xFF7B3FF2))
                .clickable { StateValueInvoker(onContinue, picked, 0).invoke() }.padding(vertical = 14.dp, horizontal = 20.dp))
    }
}
