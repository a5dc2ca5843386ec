/*
 * Holds the paywall's Compose state for subscription and gem purchases: product lists, the chosen
 * SKU ids, the busy flags, the selected tab and a result entry. Product lists are copied from
 * ProductManager, both at start and through fetchAndUpdateProducts, and ensureDefaultSelections
 * then fills in any SKU choice that is still empty. SubscriptionManager carries the purchase,
 * restore and event flows, and each outcome is written to vipStatus. Analytics go to EventTracker
 * through two logging paths, one for VIP and one for gems. Each path sends only when
 * PaywallSettings.kind matches it, and takes its source field from PaywallSettings.config.
 */
package com.zennoto.aivideo.photoeditor.vip.viewmodel

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.manager.DefaultVipManager
import com.zennoto.aivideo.photoeditor.vip.manager.ManagerError
import com.zennoto.aivideo.photoeditor.vip.manager.ProductManager
import com.zennoto.aivideo.photoeditor.vip.manager.SubscriptionManager
import com.zennoto.aivideo.photoeditor.vip.model.CoinsViewBaseModel
import com.zennoto.aivideo.photoeditor.vip.model.PaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.PaywallTab
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionFeature
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionProduct
import com.zennoto.aivideo.photoeditor.vip.model.VIPFeatureStyle
import app.event.EventTracker
import kotlinx.coroutines.launch
import com.zennoto.aivideo.photoeditor.vip.model.GemPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.model.SvipPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.VipPaywallEntry

class PaywallViewModel : ViewModel() {
    /**
     * Decides which logging path is live: logVipEvent sends only under VIP and logGemEvent only
     * under GEM.
     */
    enum class Kind {
        VIP,
        GEM,
    }

    /**
     * eventName is the exact name passed to EventTracker.track for each step of the subscription
     * page.
     */
    enum class VipEventType(val eventName: String) {
        PAGE_SHOW("sub_page_show"),
        REQUEST_SKU("sub_request_sku"),
        SKU_REQUEST_RESULT("sub_sku_request_result"),
        PAGE_CLICK("sub_page_click"),
    }

    enum class GemEventType(val eventName: String) {
        PAGE_SHOW("iap_page_show"),
        REQUEST_SKU("iap_request_sku"),
        SKU_REQUEST_RESULT("iap_sku_request_result"),
        PAGE_CLICK("iap_page_click"),
    }


    companion object {
        @JvmStatic
        fun logGemClick(source: String, click: String, skuId: String?) {
            // The source put here is applied after the default in logGemEvent, so this
            // caller-given source replaces PaywallSettings.config.gemEventSource.
            logGemEvent(GemEventType.PAGE_CLICK, buildMap {
                put("click", click)
                if (skuId != null) {
                    put("sku_id", skuId)
                }
                put("source", source)
            })
        }

        @JvmStatic
        fun logGemEvent(type: GemEventType, params: Map<String, String?>) {
            if (PaywallSettings.kind != Kind.GEM) {
                return
            }
            // The default source goes in first and putAll(params) comes after it, so a "source"
            // key in params overwrites the default.
            EventTracker.track(type.eventName, buildMap {
                put("source", PaywallSettings.config.gemEventSource)
                putAll(params)
            })
        }

        @JvmStatic
        fun logGemSkuResult(skuId: String, result: String) {
            logGemEvent(
                GemEventType.SKU_REQUEST_RESULT, linkedMapOf(
                    "sku_id" to skuId,
                    "result" to result
                )
            )
        }
    }

    /**
     * Starts on VIP and moves to SVIP only through selectSvipTabIfVip; nothing shown here moves it
     * back.
     */
    var selectedTab by mutableStateOf(PaywallTab.VIP)
        private set

    var vipPurchasing by mutableStateOf(false)
        private set
    var gemPurchasing by mutableStateOf(false)
        private set

    var restoring by mutableStateOf(false)
        private set

    // Store single selected SKU ID instead of entire SubscriptionProduct
    var selectedGemSkuId by mutableStateOf<String?>(null)
        private set

    // Store single selected VIP SKU ID instead of entire SubscriptionProduct
    var selectedVipSkuId by mutableStateOf<String?>(null)
        private set

    // Internal mutable state for products
    private var _gemProducts by mutableStateOf<List<SubscriptionProduct>>(emptyList())
    private var _vipProducts by mutableStateOf<List<SubscriptionProduct>>(emptyList())
    private var _productItems by mutableStateOf<List<CoinsViewBaseModel>>(emptyList())
    /**
     * Rests at GemPaywallEntry.INSTANCE, which dismissDialog also restores. Any ManagerError moves
     * it to SvipPaywallEntry.INSTANCE.
     */
    var vipStatus by mutableStateOf<PaywallEntry>(GemPaywallEntry.INSTANCE)
        private set
    val gemProducts: List<SubscriptionProduct> get() = _gemProducts
    val vipProducts: List<SubscriptionProduct> get() = _vipProducts
    val productItems: List<CoinsViewBaseModel> get() = _productItems

    // VIP features
    val vipFeatures = mutableListOf(
        SubscriptionFeature(style = VIPFeatureStyle.FAST_TRACK),
        SubscriptionFeature(style = VIPFeatureStyle.UNLIMITED),
        SubscriptionFeature(style = VIPFeatureStyle.DIAMONDS_OFF),
        SubscriptionFeature(style = VIPFeatureStyle.HD_QUALITY)
    )

    init {
        viewModelScope.launch {
            // The block returns early when the manager has no products, so nothing loads here in
            // that case; loading then waits for onVipPageShow or onGemPageShow. When cached
            // products exist, they are shown at once and then copied again after update().
            var canUpdate = ProductManager.getInstance().hasNoProducts()
            if (canUpdate) return@launch
            _gemProducts = ProductManager.getInstance().vipSkus
            _vipProducts = ProductManager.getInstance().subVipSkus
            _productItems = ProductManager.getInstance().goodsList
            // Only set defaults if not already set
            ensureDefaultSelections()
            // Fetch products in background and update when available
            ProductManager.getInstance().update()
            // update states
            _gemProducts = ProductManager.getInstance().vipSkus
            _vipProducts = ProductManager.getInstance().subVipSkus
            _productItems = ProductManager.getInstance().goodsList
            // Only set defaults if not already set
            ensureDefaultSelections()
        }

        // Watch manager events
        viewModelScope.launch {
            // A return@collect only ends the handling of the current event, and collection
            // continues. Each DefaultVipManager event therefore triggers a fresh product fetch and
            // a tab check.
            SubscriptionManager.getInstance().events.collect { event ->
                when (event) {
                    is ManagerError -> {
                        vipStatus = SvipPaywallEntry.INSTANCE
                    }

                    is DefaultVipManager -> {
                        fetchAndUpdateProducts()
                        selectSvipTabIfVip()
                        return@collect
                    }
                }
            }
        }
        // Watch processing state
        viewModelScope.launch {
            SubscriptionManager.getInstance().processing.collect {

            }
        }
        // Runs right away during construction, before any of the launched coroutines have done
        // their work, so a user who already has a VIP type opens on the SVIP tab.
        selectSvipTabIfVip()
    }


    /**
     * Fills only empty choices, so a SKU the user already picked survives every refresh. When a
     * list is empty, its choice stays null.
     */
    private fun ensureDefaultSelections() {
        // Only set defaults if values are null
        if (selectedVipSkuId == null) {
            selectedVipSkuId = _vipProducts.firstOrNull()?.skuId2
        }

        if (selectedGemSkuId == null) {
            selectedGemSkuId = _gemProducts.firstOrNull()?.skuId2
        }
    }

    private suspend fun fetchAndUpdateProducts() {
        ProductManager.getInstance().update()
        // On failure both results are logged with an empty sku_id. Only one of the two is actually
        // sent, whichever kind is current.
        if (ProductManager.getInstance().hasNoProducts()) {
            logVipSkuResult("", "failed")
            logGemSkuResult("", "failed")
            return
        }
        // Only update if we got new data
        // update states
        _gemProducts = ProductManager.getInstance().vipSkus
        _vipProducts = ProductManager.getInstance().subVipSkus
        _productItems = ProductManager.getInstance().goodsList

        ensureDefaultSelections()

        // The VIP result joins both lists, so gem skuId2s a,b and VIP skuId2 c give "a,b,c". An
        // empty gem list gives ",c".
        val gemSkuList =
            gemProducts.joinToString(",") { it.skuId2 }
        val vipSkuList =
            vipProducts.joinToString(",") { it.skuId2 }
        val goodsSkuList =
            productItems.joinToString(",") { it.serverProduct.skuId }
        logVipSkuResult("$gemSkuList,$vipSkuList", "success")
        logGemSkuResult(goodsSkuList, "success")
    }


    fun logVipEvent(type: VipEventType, params: Map<String, String?>) {
        if (PaywallSettings.kind != Kind.VIP) {
            return
        }
        // Because putAll(params) comes last, a caller's sku_id replaces the selected one.
        // logVipSkuResult relies on this to report the fetched list. "type" keeps the selected
        // skuId2, or an empty string when nothing is selected.
        EventTracker.track(type.eventName, buildMap {
            put("source", PaywallSettings.config.eventSource)
            put("type", getSelectedVipProduct()?.skuId2 ?: "")
            put("sku_id", getSelectedVipProduct()?.skuId2 ?: "")
            putAll(params)
        })
    }

    // SKU result logging method
    fun logVipSkuResult(skuId: String, result: String) {
        logVipEvent(
            VipEventType.SKU_REQUEST_RESULT, linkedMapOf(
                "sku_id" to skuId,
                "result" to result
            )
        )
    }


    /**
     * Matches on skuId2. It returns null when nothing is selected or when the stored id is not in
     * the current VIP list.
     */
    fun getSelectedVipProduct(): SubscriptionProduct? {
        return _vipProducts.find { it.skuId2 == selectedVipSkuId }
    }

    // Initialize products - can be called when page is shown
    fun onVipPageShow() {
        // PAGE_SHOW is logged on every call. The product request starts only when the manager
        // still has no products.
        logVipEvent(VipEventType.PAGE_SHOW, mapOf())
        // It will no update product unless the 1st request is failed or there is no products fetched
        if (ProductManager.getInstance().hasNoProducts()) {
            viewModelScope.launch {
                logVipEvent(VipEventType.REQUEST_SKU, mapOf())
                // Fetch products from ProductManager first
                fetchAndUpdateProducts()
            }
        }
    }

    /**
     * Same flow as onVipPageShow, but it logs through the gem events, which send only when the
     * kind is GEM.
     */
    fun onGemPageShow() {
        logGemEvent(GemEventType.PAGE_SHOW, mapOf())
        // It will no update product unless the 1st request is failed or there is no products fetched
        if (ProductManager.getInstance().hasNoProducts()) {
            viewModelScope.launch {
                logGemEvent(GemEventType.REQUEST_SKU, mapOf())
                // Fetch products from ProductManager first
                fetchAndUpdateProducts()
            }
        }
    }

    fun restorePurchase() {
        logVipEvent(VipEventType.PAGE_CLICK, mapOf("click" to "restore"))
        viewModelScope.launch {
            // Restore reuses vipPurchasing as its busy flag, so the VIP purchase UI stays blocked
            // while the restore runs.
            vipPurchasing = true
            var restored = SubscriptionManager.getInstance().restorePurchase()
            // A successful restore sets GemPaywallEntry.INSTANCE, the same value dismissDialog
            // uses. A failed one sets VipPaywallEntry.INSTANCE.
            vipStatus = if (restored) GemPaywallEntry.INSTANCE else VipPaywallEntry.INSTANCE
            // The refresh runs as a separate coroutine, so the tab check and the flag reset below
            // do not wait for the product fetch.
            viewModelScope.launch {
                fetchAndUpdateProducts()
            }
            selectSvipTabIfVip()
            vipPurchasing = false
        }
    }

    fun selectSvipTabIfVip() {
        // Reads the current value only once; the tab does not follow later changes to the VIP
        // type.
        var vipType = UserVipManager.getInstance().vipType.value
        if (vipType != UserProto.VipType.NON_VIP) {
            selectedTab = PaywallTab.SVIP
        }
    }

    /** The VIP product the user picked. */
    fun selectProduct(product: SubscriptionProduct) {
        selectedVipSkuId = product.skuId
    }

    /** Hides the purchase/restore result dialog. */
    fun dismissDialog() {
        vipStatus = GemPaywallEntry.INSTANCE
    }

    fun purchaseGem(activity: Activity, item: CoinsViewBaseModel) {
        viewModelScope.launch {
            // This click is tracked directly, so it is sent whatever PaywallSettings.kind is,
            // unlike the gated page events.
            EventTracker.track("purchase_page_click", emptyMap())
            gemPurchasing = true
            // gemPurchasing stays true only for as long as this suspending purchase call takes. A
            // ManagerError result sets the error entry, and any other result leaves vipStatus
            // unchanged.
            var result = SubscriptionManager.getInstance()
                .purchaseConsumable(activity, item.product)
            when (result) {
                is ManagerError -> {
                    vipStatus = SvipPaywallEntry.INSTANCE
                }

                is DefaultVipManager -> {
                }
            }
            gemPurchasing = false
        }
    }

    fun purchaseVip(activity: Activity) {
        // With no matching selected product it returns before logging anything or changing any
        // state.
        val product = getSelectedVipProduct() ?: return
        logVipEvent(
            VipEventType.PAGE_CLICK,
            mapOf("click" to "get_lifetime_svip")
        )
        EventTracker.track("purchase_page_click", emptyMap())
        viewModelScope.launch {
            vipPurchasing = true
            // vipPurchasing covers only the suspending purchase call. Its result is handled the
            // same way as in purchaseGem.
            val result =
                SubscriptionManager.getInstance()
                    .purchase(activity, product.product)
            when (result) {
                is ManagerError -> {
                    vipStatus = SvipPaywallEntry.INSTANCE
                }

                is DefaultVipManager -> {

                }
            }
            vipPurchasing = false
        }
    }
}

/**
 * The paywall page shown last: its source and kind, shared by the subscription page, the gem store
 * and the billing manager (each activity writes them on create and resume).
 */
object PaywallSettings {
    @JvmStatic
    var source: SubscriptionPageSource = SubscriptionPageSource.HOME
    @JvmStatic
    var kind: PaywallViewModel.Kind = PaywallViewModel.Kind.VIP

    /** The source's event names (eventSource, gemEventSource). */
    val config: SubscriptionPageSource get() = source
    val instance: SubscriptionPageSource get() = source
}
