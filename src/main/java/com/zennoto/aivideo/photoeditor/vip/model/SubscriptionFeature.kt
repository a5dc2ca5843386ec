/*
 * Pairs a VIP feature style with whether it is usable, usable by default.
 */
package com.zennoto.aivideo.photoeditor.vip.model

data class SubscriptionFeature(
    val style: VIPFeatureStyle,
    val canUsed: Boolean = true
)
