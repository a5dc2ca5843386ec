/*
 * Runs Google Play Billing for subscriptions and consumable packs: it connects the BillingClient,
 * fetches and caches product details, launches purchase flows, checks each purchase token with the
 * backend, then consumes or acknowledges it and records analytics events. Purchases reach
 * handlePurchase from PurchaseListener (built with this instance) or from restorePurchase; a
 * verified purchase updates UserVipManager, stores a has-purchased flag and emits on
 * purchaseEvents and events. isProcessing is true while handlePurchase runs. An entitlement sync
 * runs when billing setup succeeds and on refresh(), and it also checks subscriptions for
 * auto-renewal that has been turned off. productDetailsCache, the preferences store and
 * pendingPurchasedProductDetails are shared by these paths.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import android.app.Activity
import android.util.Log
import androidx.core.content.edit
import app.event.EventTracker
import app.event.UserStateReporter
import prefsbase.PreferencesFactory
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallSettings
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.zennoto.aivideo.photoeditor.vip.manager.reportCurrentEntitlements as syncEntitlements

class SubscriptionManager {

    companion object {
        /**
         * Lazily built single instance; SYNCHRONIZED makes concurrent first accesses build only
         * one, and building it starts the billing connection.
         */
        val ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SubscriptionManager() }

        // The names the callers use for the one instance.
        val shared get() = ins
        val instance get() = ins
        /**
         * The property instance already compiles to a JVM getter named getInstance(), so this
         * function needs another JVM name to avoid a clashing declaration.
         */
        @JvmName("instanceOf")
        fun getInstance() = ins
    }

    /**
     * Background scope for tracking, refresh and entitlement work; SupervisorJob keeps one failed
     * job from cancelling the others. Nothing here cancels it, so it lives as long as the
     * singleton.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Serialises getProductInfo so two callers cannot both query Play and append the same products
     * to the cache.
     */
    private val mutex = Mutex()

    /**
     * Ids in this set are queried as INAPP and consumed after verification; any other id is
     * treated as a subscription. getProductInfo lowercases requested ids before checking
     * membership, but handlePurchase compares purchase products exactly.
     */
    private val consumableProductIds = setOf(
        "zennoto_pro_lifetime_1",
        "gems_pack_1",
        "gems_pack_2",
        "gems_pack_3",
        "gems_pack_4",
        "gems_pack_5"
    )

    // 对外暴露的事件流，可用于页面监听完成后关闭
    private val _purchaseEvents = MutableSharedFlow<String>(replay = 1)
    /**
     * replay = 1 means a collector that subscribes late still gets the most recent completion
     * timestamp emitted by handlePurchase.
     */
    val purchaseEvents: SharedFlow<String> = _purchaseEvents.asSharedFlow()

    // Result of each receipt check, for the paywall: DefaultVipManager once verified, ManagerError
    // when a new purchase could not be verified.
    private val _events = MutableSharedFlow<VipManagerBase>(extraBufferCapacity = 1)
    /**
     * The one extra buffer slot lets emit return without waiting on a slow collector; with no
     * collector the value is dropped, because there is no replay.
     */
    val events: SharedFlow<VipManagerBase> = _events.asSharedFlow()

    // 🌟 全局购买处理状态
    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing
    val processing get() = isProcessing

    /**
     * Appended to by getProductInfo and never cleared here; lookups go by productId.
     */
    private val productDetailsCache = mutableListOf<ProductDetails>()

    /**
     * Lazy, so the preference store is opened on first use and not while the constructor runs.
     */
    private val preferences by lazy { PreferencesFactory.of(App.instance).getPreferences("subscription_profile") }
    internal val prefs get() = preferences
    /**
     * Set to true after every verified purchase; tracking reports is_first as its negation.
     */
    private val keyHasPurchased = "has_purchased"
    /**
     * Holds only the most recent purchase token already reported as cancelled, so the same token
     * is not reported twice in a row.
     */
    private val keyLastCancelTransId = "subscription_cancel_trans_id"

    internal val billingClient: BillingClient
    /**
     * Set by purchase and purchaseConsumable just before the flow launches; it is not cleared in
     * this class.
     */
    var pendingPurchasedProductDetails: ProductDetails? = null
    val pendingProductDetails get() = pendingPurchasedProductDetails

    /**
     * The listener gets this instance, so purchase updates come back here. A disconnect is
     * ignored; later calls reconnect through ensureConnected.
     */
    init {
        billingClient = BillingClient.newBuilder(App.instance)
            .setListener(PurchaseListener(this))
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The entitlement sync runs only when setup reports OK.
                    reportCurrentEntitlements()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    // 🌟 核心事件追踪方法
    fun trackSubscriptionEvent(
        purchase: Purchase?,
        productDetails: ProductDetails,
        vipVerifySource: PurchaseProto.VipVerifySource,
        failReason: String? = null,
        isFirst: Int = -1
    ) {
        // A call counts as a success exactly when no failReason is given.
        val success = failReason == null

        val firstOffer = productDetails.subscriptionOfferDetails?.firstOrNull()
        val lastPricingPhase = firstOffer?.pricingPhases?.pricingPhaseList?.lastOrNull()
        val oneTime = productDetails.oneTimePurchaseOfferDetails

        // Price comes from the last pricing phase of the first subscription offer (the recurring
        // price after any intro phase), otherwise from the one-time offer, otherwise 0 with an
        // empty currency.
        val priceMicros = lastPricingPhase?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: 0L
        val currencyCode = lastPricingPhase?.priceCurrencyCode ?: oneTime?.priceCurrencyCode ?: ""

        val firstPricingPhase = firstOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // A trial needs a free first phase that is not also the last phase. Example: phases [0,
        // 4_990_000] give trial, local_price 4.99 and value 0.0; a single free phase is
        // "official".
        val isFreeTrial = (firstPricingPhase?.priceAmountMicros == 0L) && (firstPricingPhase != lastPricingPhase)
        val type = if (isFreeTrial) "trial" else "official"

        val purchaseResult = if (success) "success" else "failed"
        // Micros to currency units: 4_990_000 / 1_000_000.0 = 4.99.
        val valNum = priceMicros.toDouble() / 1_000_000.0

        val props = mutableMapOf<String, Any?>(
            "purchase_result" to purchaseResult,
            "sku_id" to productDetails.productId,
            "isFirstVerify" to isFirst,
            "from" to vipVerifySource.name,
            "is_vip" to UserVipManager.instance.vipType.value.name,
            "source" to PaywallSettings.source.eventSource,
            "type" to type,
            "local_price" to valNum,
            "value" to (if (isFreeTrial) 0.0 else valNum),
            "currency" to currencyCode,
            "environment" to "Production"
        )

        // Purchase fields are added only when a purchase exists; failed launches pass null.
        purchase?.let {
            props["trans_id"] = it.orderId ?: ""
            props["is_first"] = !preferences.getBoolean(keyHasPurchased, false)
            props["is_renewal"] = it.purchaseToken != (it.orderId ?: "")
        }
        failReason?.let { props["failed_reason"] = it }

        // The event name is picked in this order: the GEM paywall always gives iap_result, then
        // restore gives sub_restore_result, and anything else gives sub_result.
        if (PaywallSettings.kind == PaywallViewModel.Kind.GEM) {
            EventTracker.track("iap_result", props)
        } else if (vipVerifySource == PurchaseProto.VipVerifySource.RESTORE) {
            EventTracker.track("sub_restore_result", props)
        } else {
            EventTracker.track("sub_result", props)
        }

        // The extra success events fire only for a successful purchase-sourced check whose backend
        // reply marked a first verify; the default isFirst of -1 never qualifies.
        if (success && vipVerifySource == PurchaseProto.VipVerifySource.PURCHASE && isFirst == 1) {
            EventTracker.track("subscribe_success", props)
            EventTracker.track("purchase_success", props)
        }
    }

    /** 确保已连接到 Google Play 结算服务 */
    suspend fun ensureConnected(): Boolean {
        // Fast path: a ready client needs no new connection.
        if (billingClient.isReady) return true
        // Suspends until setup finishes (true only for OK) or the service disconnects (false); the
        // isActive checks keep a second callback, or one after cancellation, from resuming twice.
        return suspendCancellableCoroutine<Boolean> { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /** 获取可购买的商品 SKU 详情 (协程挂起直至连接与拉取完成) */
    suspend fun getProductInfo(productIds: List<String>?): List<ProductDetails> = mutex.withLock {
        // Returns an empty list for null or empty input without touching billing.
        if (productIds.isNullOrEmpty()) return@withLock emptyList<ProductDetails>()
        // Throws when it cannot connect; handlePurchase wraps its call in runCatching.
        if (!ensureConnected()) throw Exception("Billing service unavailable")

        val cachedIds = productDetailsCache.map { it.productId }
        // Cache hit when every requested id, lowercased, is already cached. Example: after
        // gems_pack_1 has been fetched, a request for ["gems_pack_1"] returns it from the cache
        // without a query.
        if (productIds.all { it.lowercase() in cachedIds } && productDetailsCache.isNotEmpty()) {
            return@withLock productDetailsCache.filter { it.productId in productIds }
        }

        // Ids are split by product type, and each non-empty group becomes one query.
        val inAppProductIds = productIds.filter { it.lowercase() in consumableProductIds }
        val subsProductIds = productIds.filter { it.lowercase() !in consumableProductIds }
        val responses = mutableListOf<ProductDetails>()

        if (inAppProductIds.isNotEmpty()) {
            val param = QueryProductDetailsParams.newBuilder()
                .setProductList(inAppProductIds.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it.lowercase()).setProductType(BillingClient.ProductType.INAPP).build()
                }).build()
            // A null list throws, dropping anything already fetched for the other group, and
            // nothing is cached.
            responses.addAll(billingClient.queryProductDetails(param).productDetailsList
                ?: throw Exception("Google Play Empty (INAPP)"))
        }

        if (subsProductIds.isNotEmpty()) {
            val param = QueryProductDetailsParams.newBuilder()
                .setProductList(subsProductIds.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it.lowercase()).setProductType(BillingClient.ProductType.SUBS).build()
                }).build()
            responses.addAll(billingClient.queryProductDetails(param).productDetailsList
                ?: throw Exception("Google Play Empty (SUBS)"))
        }

        // Fresh results are appended to the cache and only those are returned.
        productDetailsCache.addAll(responses)
        responses
    }

    /**
     * 统一的校验核心 (失败发起 10 次重试请求后端)
     */
    suspend fun handlePurchase(
        purchase: Purchase,
        vipVerifySource: PurchaseProto.VipVerifySource
    ): Boolean {
        val purchaseToken = purchase.purchaseToken

        // Looks in the cache first; on a miss it fetches the first product id and searches again.
        // A failed fetch leaves pDetail null, so the request carries price 0 and empty strings.
        var pDetail = productDetailsCache.find { it.productId in purchase.products }
        if (pDetail == null) {
            val firstProductId = purchase.products.firstOrNull()
            if (firstProductId != null) {
                // 拉取失败时忽略，继续按缓存结果校验
                runCatching { getProductInfo(listOf(firstProductId)) }
                pDetail = productDetailsCache.find { it.productId in purchase.products }
            }
        }

        val firstOffer = pDetail?.subscriptionOfferDetails?.firstOrNull()
        val lastPricingPhase = firstOffer?.pricingPhases?.pricingPhaseList?.lastOrNull()
        val oneTime = pDetail?.oneTimePurchaseOfferDetails

        val priceAmountMicros = lastPricingPhase?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: 0L
        val priceCurrencyCode = lastPricingPhase?.priceCurrencyCode ?: oneTime?.priceCurrencyCode ?: ""
        val formattedPrice = lastPricingPhase?.formattedPrice ?: oneTime?.formattedPrice ?: ""

        // Backend request: purchase token, source, first product id and the price fields found
        // above.
        val request = PurchaseProto.GoogleVerifyRequest.newBuilder()
            .setPurchaseToken(purchaseToken)
            .setSource(vipVerifySource)
            .setProductId(purchase.products.firstOrNull() ?: "")
            .setPriceCurrencyCode(priceCurrencyCode)
            .setPriceAmountMicros(priceAmountMicros)
            .setFormattedPrice(formattedPrice)
            .build()

        // Reset in the finally block, so it clears on success, failure, exception or cancellation.
        _isProcessing.value = true // 🌟 告诉 UI "正在校验凭证，禁止操作"

        try {
            // 网络校验重试逻辑
            var verified = false
            var response: PurchaseProto.GoogleVerifyResponse? = null
            // Up to 10 attempts with a 2 s wait after each failure, so a purchase that never
            // verifies takes about 20 s before returning false.
            for (i in 0 until 10) {
                val result = AiFlowRepository.verifyReceipt(request)
                if (result.isSuccess) {
                    // Any consumable product means the purchase is consumed; otherwise it is
                    // acknowledged unless it already is.
                    if (purchase.products.any { it in consumableProductIds }) {
                        billingClient.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
                    } else if (!purchase.isAcknowledged) {
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
                    }
                    response = result.getOrNull()
                    verified = true
                    break
                } else if (i == 9 && result.isFailure) {
                    debugLog(result.exceptionOrNull()?.message ?: "Verification failed")
                }
                delay(2000)
            }

            // Only purchase-sourced failures emit ManagerError; restores just return false.
            if (!verified) {
                if (vipVerifySource == PurchaseProto.VipVerifySource.PURCHASE) {
                    _events.emit(ManagerError("Verification failed"))
                }
                return false
            }

            // 处理成功收尾流程
            var isFirstVerify = -1
            // A success with a null value leaves isFirstVerify at -1, which suppresses the
            // first-purchase events.
            if (response != null) {
                UserVipManager.instance.userAccountInfo.value = response.userAccountInfo
                UserStateReporter.reportVipState()
                isFirstVerify = if (response.isFirstVerify) 1 else 0
            }

            // Order: store the flag, emit the completion timestamp, then emit DefaultVipManager.
            preferences.edit { putBoolean(keyHasPurchased, true) }
            _purchaseEvents.emit(System.currentTimeMillis().toString())
            _events.emit(DefaultVipManager.INSTANCE)

            // Refresh runs in the background and is not awaited before returning true.
            scope.launch {
                UserVipManager.instance.refreshAccountInfo()
            }

            // Copies pDetail, a var, into a val so the lambda can use it as non-null; without
            // details, no tracking event is sent.
            val detailForLog = pDetail
            if (detailForLog != null) {
                scope.launch {
                    trackSubscriptionEvent(
                        purchase = purchase,
                        productDetails = detailForLog,
                        vipVerifySource = vipVerifySource,
                        isFirst = isFirstVerify
                    )
                }
            }

            return true
        } finally {
            _isProcessing.value = false // ✅ 释放全局状态
        }
    }

    /**
     * 检测并上报「取消自动续费」事件，同一 purchase token 只上报一次。
     */
    fun handleRenewalCancel(purchase: Purchase) {
        // Purchase.PurchaseState.PURCHASED = 1
        val stateOk = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        // Cancellation means a PURCHASED purchase whose auto-renewal is now off.
        val notAutoRenewing = purchase.isAutoRenewing == false
        if (stateOk && notAutoRenewing) {
            val lastTransId = preferences.getString(keyLastCancelTransId, null)
            // Skips a token equal to the stored one; only one token is remembered, so alternating
            // between two tokens reports again.
            if (purchase.purchaseToken != lastTransId) {

                // Reads only the cache and never fetches; without details the price fields are
                // left out and type is "official".
                val pDetail = productDetailsCache.find { it.productId in purchase.products }
                val firstPricingPhase = pDetail?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                val firstOffer = pDetail?.subscriptionOfferDetails?.firstOrNull()
                val lastPricingPhase = firstOffer?.pricingPhases?.pricingPhaseList?.lastOrNull()
                val isFreeTrial = (firstPricingPhase?.priceAmountMicros == 0L) && (firstPricingPhase != lastPricingPhase)

                val props = mutableMapOf<String, Any?>(
                    "sku_id" to (purchase.products.firstOrNull() ?: ""),
                    "trans_id" to (purchase.orderId ?: ""),
                    "is_vip" to UserVipManager.instance.vipType.value.name,
                    "is_renewal" to (purchase.purchaseToken != (purchase.orderId ?: "")),
                    "type" to (if (isFreeTrial) "trial" else "official"),
                    "environment" to "Production"
                )

                if (lastPricingPhase != null) {
                    props["local_price"] = lastPricingPhase.priceAmountMicros.toDouble() / 1_000_000.0
                    props["currency"] = lastPricingPhase.priceCurrencyCode
                    // value copies local_price and is not zeroed for trials, unlike in
                    // trackSubscriptionEvent.
                    props["value"] = props["local_price"]
                }

                EventTracker.track("cancel_sub_renew", props)

                preferences.edit {
                    putString(keyLastCancelTransId, purchase.purchaseToken)
                }
            }
        }
    }

    /** 弹出订阅购买窗口（由界面发起） */
    suspend fun purchase(activity: Activity, productDetails: ProductDetails): VipManagerBase {
        // A failed connection is tracked as a failed purchase and returned as ManagerError.
        if (!ensureConnected()) {
            scope.launch {
                trackSubscriptionEvent(null, productDetails, PurchaseProto.VipVerifySource.PURCHASE, "Billing service unavailable")
            }
            return ManagerError("Billing service unavailable")
        }
        pendingPurchasedProductDetails = productDetails
        // Uses the first subscription offer's token; a product without subscription offers gets
        // none.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val profile = UserAuthRepository.presentMineIfNeeded(activity)
        // Account id is the returned profile's userId, or an empty string when presentMineIfNeeded
        // returns null.
        val accountId = profile?.userId ?: ""
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (offerToken != null) productParams.setOfferToken(offerToken)

        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).setObfuscatedAccountId(accountId).build()

        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        // OK only means the flow launched. The outcome arrives through the listener, so
        // DefaultVipManager here does not mean the purchase was verified.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return DefaultVipManager.INSTANCE
        }
        scope.launch {
            trackSubscriptionEvent(null, productDetails, PurchaseProto.VipVerifySource.PURCHASE, billingResult.debugMessage)
        }
        return ManagerError("Launch failed: ${billingResult.debugMessage}")
    }

    /**
     * Same as purchase, except no offer token is set.
     */
    suspend fun purchaseConsumable(activity: Activity, productDetails: ProductDetails): VipManagerBase {
        if (!ensureConnected()) {
            scope.launch {
                trackSubscriptionEvent(null, productDetails, PurchaseProto.VipVerifySource.PURCHASE, "Billing service unavailable")
            }
            return ManagerError("Billing service unavailable")
        }
        pendingPurchasedProductDetails = productDetails

        val accountId = UserAuthRepository.presentMineIfNeeded(activity)?.userId ?: ""
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()

        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).setObfuscatedAccountId(accountId).build()

        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return DefaultVipManager.INSTANCE
        }
        scope.launch {
            trackSubscriptionEvent(null, productDetails, PurchaseProto.VipVerifySource.PURCHASE, billingResult.debugMessage)
        }
        return ManagerError("Launch failed: ${billingResult.debugMessage}")
    }

    fun reportCurrentEntitlements() {
        scope.launch {
            // The fuller check: also verifies unacknowledged purchases and follows token changes.
            syncEntitlements()
            // After the sync, the cancellation check is skipped when billing cannot connect; the
            // query's response code is ignored and every returned subscription goes to
            // handleRenewalCancel.
            if (!ensureConnected()) return@launch
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { _, purchases ->
                purchases.forEach { handleRenewalCancel(it) }
            }
        }
    }

    /**
     * Alias that callers use to rerun the entitlement sync.
     */
    fun refresh() = reportCurrentEntitlements()

    // The R8-outlined pieces of this class, under the names the listeners call.
    internal suspend fun processPurchase(p: Purchase) = onPurchaseUpdated(p)
    internal fun cancelPendingPurchase(d: ProductDetails) = reportUserCancelled(d)
    internal fun reportPurchaseError(d: ProductDetails, r: BillingResult) = reportBillingError(d, r)
    internal suspend fun retryConnection() = billingDisconnectRetry()
    /**
     * Forwards unchanged, with the same defaults as trackSubscriptionEvent.
     */
    internal fun trackPurchase(
        p: Purchase?, d: ProductDetails, src: PurchaseProto.VipVerifySource,
        failReason: String? = null, isFirstVerify: Int = -1
    ) = trackSubscriptionEvent(p, d, src, failReason, isFirstVerify)

    /** 恢复已购订阅并重新校验 */
    suspend fun restorePurchase(): Boolean {
        // Returns false at once when billing cannot connect.
        if (!ensureConnected()) return false
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // Suspends until the query callback delivers the list; the response code is ignored.
        val purchases = suspendCancellableCoroutine<List<Purchase>> { cont ->
            billingClient.queryPurchasesAsync(params) { _, list ->
                cont.resume(list)
            }
        }
        // An empty list is only logged, and the loop below then returns false.
        if (purchases.isEmpty()) debugLog("No purchases found")

        // Only PURCHASED entries are checked, one by one with source RESTORE. The first that
        // verifies returns true and the rest are left unprocessed; the cancellation check runs
        // after every verification, whatever its result.
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val productId = purchase.products.firstOrNull() ?: ""
                val orderId = purchase.orderId ?: ""
                val props = mapOf(
                    "product_id" to productId,
                    "order_id" to orderId
                )
                EventTracker.track("sub_restore_purchase_start", props)
                val verifyRes = handlePurchase(purchase, PurchaseProto.VipVerifySource.RESTORE)
                handleRenewalCancel(purchase)
                if (verifyRes) return true
            }
        }
        return false
    }

}

/** Billing log line; a failed check goes on without throwing. */
internal fun debugLog(msg: String) {
    // Debug-level entry under the tag "SubscriptionManager".
    Log.d("SubscriptionManager", msg)
}
