/*
 * Holds the product catalogue in three lists, filled from the AiFlowRepository product query.
 * update runs on the IO dispatcher under a mutex, so overlapping calls replace the lists one after
 * another rather than interleaving. It clears all three lists first, so a failed query leaves them
 * empty. A lazily built singleton provides the shared instance.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import android.util.Log
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.vip.model.CoinsViewBaseModel
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductManager {
    var vipSkus: List<SubscriptionProduct> = emptyList()
    var subVipSkus: List<SubscriptionProduct> = emptyList()
    

    var goodsList: List<CoinsViewBaseModel> = emptyList()
    

    private val mutex = Mutex()

    /**
     * vipSkus is not part of this check: an empty subVipSkus or an empty goodsList alone returns
     * true.
     */
    fun hasNoProducts(): Boolean {

        return subVipSkus.isEmpty() || goodsList.isEmpty()
    }

    suspend fun update() = withContext(Dispatchers.IO) {
        mutex.withLock {
            // 清空当前产品列表
            vipSkus = emptyList()
            subVipSkus = emptyList()
            goodsList = emptyList()

            val response = AiFlowRepository.queryProduct()
            // A failed query is tracked as an event carrying the exception message, or "unknown",
            // and the lists stay empty.
            if (response.isFailure) {
                val reson = response.exceptionOrNull()?.message ?: "unknown"
                EventTracker.track(
                    "subscription_reloda_sku_fail",
                    mapOf("reson" to reson)
                )
                return@withContext
            }

            try {
                val data = response.getOrNull() ?: throw Exception("数据为空")


                // The second argument holds the first product's skuId as the only entry.
                vipSkus = SubscriptionProduct.createModel(data.vipSkuListList, listOf(data.vipSkuListList.firstOrNull()?.skuId ?: ""))
                subVipSkus = SubscriptionProduct.createModel(data.sVipSkuListList, listOf(data.sVipSkuListList.firstOrNull()?.skuId ?: ""))

                goodsList =
                    CoinsViewBaseModel.createModel(data.goodsListList)
            } catch (e: Exception) {
                // After a throw, any list assigned before it keeps its value; for example, vipSkus
                // can be set while the other two lists stay empty.
                Log.w("gzk", "update: ", e)
            }
        }
    }

    companion object {
        /**
         * The instance is created once on first access, with the lock guarding construction.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProductManager() }
        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
