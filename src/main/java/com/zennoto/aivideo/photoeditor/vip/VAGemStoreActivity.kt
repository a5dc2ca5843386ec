/*
 * Shows the gem store paywall through Compose. On create and on every resume, it writes its page
 * source and the GEM kind into the shared PaywallSettings, which the paywall view model reads.
 */
package com.zennoto.aivideo.photoeditor.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

class VAGemStoreActivity : CipherBaseActivity() {
    val paywallViewModel: PaywallViewModel by viewModels()

    /**
     * This is resolved on first read in onCreate and then reused by onResume. The cast throws if
     * the result is not a SubscriptionPageSource.
     */
    val pageSource: SubscriptionPageSource by lazy { PaywallActivityCallback(this, 0).invoke() as SubscriptionPageSource }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUiUtils.setupEdgeToEdge(this)

        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.GEM

        setContent {
            // The page content: kind 1 wraps the gem store (1 back, 2 the VIP banner) in the app theme.
            PaywallContent(this, 1).invoke(currentComposer, 0)
        }
    }

    /**
     * PaywallSettings is shared, and the subscription page sets its kind to VIP, so this restores
     * GEM when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.GEM
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
