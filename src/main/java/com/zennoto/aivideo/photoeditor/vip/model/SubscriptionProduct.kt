/*
 * Wraps a server VIP sku with its billing product details and a display price. createModel fetches
 * details for the non-empty sku ids, indexes them by product id, pairs each server sku with its
 * match in server order, and marks those listed in bestValueSkuIds.
 */
package com.zennoto.aivideo.photoeditor.vip.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager
import java.util.Locale

data class SubscriptionProduct(
    val isBestValue: Boolean,
    val product: ProductDetails,
    val serverProduct: PurchaseProto.VipSkuInfo
) {
    val skuId: String
        get() = serverProduct.skuId
    val skuId2: String
        get() = skuId

    /**
     * One-time products show their offer price, and subscriptions show the last pricing phase of
     * their first offer. Either case falls back to "--" when the details are absent.
     */
    val price: String =
        if (product.productType == BillingClient.ProductType.INAPP) {
            product.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
        } else {
            product.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.lastOrNull()
                ?.formattedPrice ?: "--"
        }

    companion object {
        suspend fun createModel(
            skuInfos: List<PurchaseProto.VipSkuInfo>,
            bestValueSkuIds: List<String>
        ): List<SubscriptionProduct> {
            // Keeps the original sku ids, skipping those that are empty
            val skuIds = skuInfos
                .mapNotNull { info -> info.skuId.takeIf { it.lowercase(Locale.US).isNotEmpty() } }
            val products = try {
                SubscriptionManager.shared.getProductInfo(skuIds)
            } catch (e: Throwable) {
                emptyList()
            }
            val map = products.associateBy { it.productId }

            return skuInfos.mapNotNull { serverProduct ->
                val product = map[serverProduct.skuId] ?: return@mapNotNull null
                SubscriptionProduct(
                    isBestValue = bestValueSkuIds.contains(serverProduct.skuId),
                    product = product,
                    serverProduct = serverProduct
                )
            }
        }
    }
}
