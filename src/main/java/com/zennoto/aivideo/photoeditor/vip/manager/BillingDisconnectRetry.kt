package com.zennoto.aivideo.photoeditor.vip.manager

import kotlinx.coroutines.delay

/** Retry connection after disconnect with delay */
internal suspend fun SubscriptionManager.billingDisconnectRetry() {
    // A fixed 3 s wait comes before each reconnect attempt, with no backoff.
    delay(3_000L)
    billingClient.startConnection(BillingListener(this, 4))
}
