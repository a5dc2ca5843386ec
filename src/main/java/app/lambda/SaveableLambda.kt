/*
 * Maps an integer type to one action: a Crashlytics log line, an analytics event, a status toast,
 * an id read from a template or task, or a run of a parameterless composable. Composable branches
 * read the composer from the first argument, pass b_2.I(1) as their changed flags and return Unit,
 * while the id branches return the id itself. The when has no else, so a type without a branch
 * carries on past it to the template-detail screen, and type 14 throws instead of acting.
 */
package app.lambda

import androidx.compose.runtime.b_2
import androidx.compose.runtime.Composer
import app.event.EventTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.billingrecord.BillingRecordUiKt
import com.zennoto.aivideo.photoeditor.mine.dialogs.TermsAndPrivacyText
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.newuser.OnboardingScreen
import com.zennoto.aivideo.photoeditor.profile.ProfileComposables2
import com.zennoto.aivideo.photoeditor.splash.SplashScreen
import com.zennoto.aivideo.photoeditor.task.ShimmerPlaceholder
import com.zennoto.aivideo.photoeditor.template2video.showTemplate2VideoScreen
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailScreen
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import kotlin.collections.B


/** Runs the re-sugared composable [content] with the composer these entry points are handed. */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Dispatches on type to one of 29 behaviours; the two arguments mean different things per branch,
 * and each branch casts them without checking first. Types 0 to 11 were library save lambdas R8
 * merged in; they stand, unbuilt, in SaveableLambda.library.kt.
 */
class SaveableLambda(
    val type: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded and behaviour depends on type alone, so SaveableLambda(x,
     * 12) acts like SaveableLambda(12).
     */
    constructor(ignored: Int, type: Int) : this(type)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            12 -> {
                // For example, key "tab" and value "home" are logged as "tab -> home"; a null or
                // non-String argument makes the cast throw.
                val key: String = first as String
                val value: String = second as String
                val app: App = App.instance
                FirebaseCrashlytics.getInstance().log("$key -> $value")
                return Unit
            }
            13 -> {
                val composer: Composer = first as Composer
                // The changed argument is always b_2.I(1), never a value from the caller, since
                // invoke receives no flags of its own.
                BillingRecordUiKt.EmptyState(composer, b_2.I(1))
                return Unit
            }
            14 -> {
                // Was UiHelpers.showTryAction(composer, b_2.I(1)): the restart of a parameterless
                // composable that no file of the tree holds; nothing builds this type.
                throw UnsupportedOperationException("restart type 14: its composable is not in the tree")
            }
            15 -> {
                // Types 15 and 16 never read the first argument and return the id of the item in
                // the second, so their result is that id rather than Unit.
                val template: AiTemplateProto.Template = second as AiTemplateProto.Template
                return template.templateId
            }
            16 -> {
                val task: TaskWorkData = second as TaskWorkData
                return task.taskId
            }
            17 -> {
                val composer: Composer = first as Composer
                androidx.credentials.x_2.f(composer, b_2.I(1))
                return Unit
            }
            18 -> {
                val composer: Composer = first as Composer
                androidx.credentials.x_2.e(composer, b_2.I(1))
                return Unit
            }
            19 -> {
                val composer: Composer = first as Composer
                TermsAndPrivacyText(composer, b_2.I(1))
                return Unit
            }
            20 -> {
                val composer: Composer = first as Composer
                // Parameterless composables are wrapped in a lambda and run through runComposable
                // with the same composer and flags as the direct calls.
                runComposable(composer, b_2.I(1)) { OnboardingScreen() }
                return Unit
            }
            21 -> {
                val key: String = first as String
                // A null extras is replaced by B.M(), so B.S always gets two arguments and the
                // click key is sent under "me_page_click" either way.
                val extras: Map<String, Any?>? = second as Map<String, Any?>?
                EventTracker.track("me_page_click", B.S(B.P(Pair("click", key)), extras ?: B.M()))
                return Unit
            }
            22 -> {
                val composer: Composer = first as Composer
                ProfileComposables2.PointsCard(composer, b_2.I(1))
                return Unit
            }
            23 -> {
                val composer: Composer = first as Composer
                ProfileComposables2.VipBanner(composer, b_2.I(1))
                return Unit
            }
            24 -> {
                val composer: Composer = first as Composer
                // kotlinx.serialization.json.internal.a_2.e of the minified build: the splash content.
                runComposable(composer, b_2.I(1)) { SplashScreen() }
                return Unit
            }
            25 -> {
                val composer: Composer = first as Composer
                // The one parameterless composable of task/RatingPromptLauncher.kt (guess: the file's singleton entry).
                runComposable(composer, b_2.I(1)) { ShimmerPlaceholder() }
                return Unit
            }
            26 -> {
                val taskId: String = first as String
                // Types 26 and 28 run identical steps: the task id is cast, and the same toast
                // resources are shown for every task.
                AiGenerationStatusManager.getInstance()
                AiGenerationStatusManager.showToast(2131231140, 2131886745)
                return Unit
            }
            27 -> {
                val composer: Composer = first as Composer
                runComposable(composer, b_2.I(1)) { showTemplate2VideoScreen() }
                return Unit
            }
            28 -> {
                val taskId: String = first as String
                AiGenerationStatusManager.getInstance()
                AiGenerationStatusManager.showToast(2131231140, 2131886745)
                return Unit
            }
        }
        // Reached by every type without a branch above, such as 0 to 11 or any value above 28, and
        // by no type whose branch returns or throws.
        val composer: Composer = first as Composer
        runComposable(composer, b_2.I(1)) { TemplateDetailScreen() }
        return Unit
    }
}
