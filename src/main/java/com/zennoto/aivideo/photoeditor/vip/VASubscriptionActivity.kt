package com.zennoto.aivideo.photoeditor.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.vip.model.PaywallTab
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel
import app.prefs.PrefsEditor
import androidx.compose.runtime.currentComposer

class VASubscriptionActivity : CipherBaseActivity() {
    val paywallViewModel: PaywallViewModel by viewModels()

    val pageSource: SubscriptionPageSource by lazy {
        SubscriptionActivityAction(this, 0)() as SubscriptionPageSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUiUtils.setupEdgeToEdge(this)

        // Mark the subscription step of the new-user flow as completed
        NewUserGuide.hasCompleteSub.value = true
        // Persisted under the same flag so the completed step survives a restart; the guide state
        // is recomputed after both the in-memory and stored values are set.
        val editor = PrefsEditor(NewUserGuide.prefs)
        editor.putBoolean("has_complete_sub", true)
        editor.commit()
        NewUserGuide.updateGuideState()

        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.VIP
        PaywallSettings.kind = PaywallViewModel.Kind.VIP

        // Read from the open_svip extra; false when the caller does not pass it.
        val isSubscribed = intent.getBooleanExtra("open_svip", false)

        // The page content: kind 1 wraps the subscription screen (actions 1 close, 2 privacy,
        // 3 terms) in the app theme; back is held while the page is a step of the new-user flow.
        setContent {
            SubscriptionContent(this, isSubscribed, 1).invoke(currentComposer, 0)
        }
    }

    /**
     * Restores the VIP settings on return, since the gem store overwrites the shared settings with
     * GEM.
     */
    override fun onResume() {
        super.onResume()
        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.VIP
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        /** Opens the paywall on the tab the source shows (open_svip), from any context. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, source: SubscriptionPageSource, fromNewUser: Boolean = false) {
            val intent = Intent(context, VASubscriptionActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("source", source.name)
            intent.putExtra("open_svip", source.showVipType == PaywallTab.SVIP)
            intent.putExtra("from_new_user", fromNewUser)
            context.startActivity(intent)
        }

        /** The new-user flow's step: closing the page goes on with the flow. */
        @JvmStatic
        fun startSubscriptionActivity(context: Context, source: SubscriptionPageSource) =
            start(context, source, true)
    }
}
