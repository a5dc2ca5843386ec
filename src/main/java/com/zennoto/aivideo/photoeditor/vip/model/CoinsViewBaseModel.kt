/*
 * Builds coin-store entries by joining server goods records with billing product details, keeping
 * the server order: createModel queries details for the lowercased sku ids, indexes them by
 * product id, then pairs each goods record with its product.
 */
package com.zennoto.aivideo.photoeditor.vip.model

import com.android.billingclient.api.ProductDetails
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager
import java.util.Locale

data class CoinsViewBaseModel(
    val isBestValue: Boolean,
    val product: ProductDetails,
    val serverProduct: PurchaseProto.AppStoreGoodsInfo
) {
    companion object {
        suspend fun createModel(
            goodsInfos: List<PurchaseProto.AppStoreGoodsInfo>
        ): List<CoinsViewBaseModel> {
            val skuIds = goodsInfos.map { it.skuId.lowercase(Locale.US) }
            val products = try {
                SubscriptionManager.shared.getProductInfo(skuIds)
            } catch (e: Exception) {
                // A failed query leaves no products, so no record finds a match and the result is
                // empty.
                emptyList()
            }
            val map = products.associateBy { it.productId }
            val bestValueSkuId = goodsInfos.firstOrNull()?.skuId

            return goodsInfos.mapNotNull { serverProduct ->
                val product = map[serverProduct.skuId] ?: return@mapNotNull null
                CoinsViewBaseModel(
                    isBestValue = serverProduct.hasHeadTips(),
                    product = product,
                    serverProduct = serverProduct
                )
            }
        }
    }
}
