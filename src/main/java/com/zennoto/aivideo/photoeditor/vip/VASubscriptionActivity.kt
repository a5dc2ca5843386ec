package com.zennoto.aivideo.photoeditor.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel
import app.prefs.PrefsEditor

class VASubscriptionActivity : CipherBaseActivity() {
    private val paywallViewModel: PaywallViewModel by viewModels()

    private val pageSource: SubscriptionPageSource by lazy {
        SubscriptionActivityAction.instance(this, 0)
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

        setContent {
            SubscriptionScreen(
                viewModel = paywallViewModel,
                isSubscribed = isSubscribed,
                onDismiss = {
                    finish()
                }
            )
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
}
