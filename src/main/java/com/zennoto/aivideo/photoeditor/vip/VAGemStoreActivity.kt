package com.zennoto.aivideo.photoeditor.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

class VAGemStoreActivity : CipherBaseActivity() {
    private val paywallViewModel: PaywallViewModel by viewModels()

    private val pageSource: SubscriptionPageSource by lazy { PaywallActivityCallback.instance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUiUtils.setupEdgeToEdge(this)

        // The paywall settings are shared, so they are set before setContent for the screen to
        // read GEM values.
        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.GEM

        setContent {
            PaywallWalletScreen(
                viewModel = paywallViewModel,
                onDismiss = {
                    finish()
                },
            )
        }
    }

    /**
     * Reapplied on resume because the subscription activity writes VIP into the same shared
     * settings while this one is in the background.
     */
    override fun onResume() {
        super.onResume()
        PaywallSettings.source = pageSource
        PaywallSettings.kind = PaywallViewModel.Kind.GEM
    }
}
