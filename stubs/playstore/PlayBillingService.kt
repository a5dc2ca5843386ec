/*
 * Stand-in for Google Play's billing service (the Play Store's IInAppBillingService), which this
 * host lacks: the app's own BillingClient (Play Billing 7.x) binds to it as it would to the Play
 * Store. The start command and the tests register it where Robolectric routes the library's bind
 * (LaunchApp.registerPlayBilling). It answers what the library asks: billing is supported, the
 * product details of the ids it is asked for (titles and prices from `playstore/products.json`),
 * no purchases owned, and a purchase flow whose sheet (PurchaseSheetActivity) the user cancels.
 * It never grants a purchase.
 */
package playstore

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONArray
import org.json.JSONObject

/** The service's binder; the library takes it as its local IInAppBillingService (zzan). */
class PlayBillingService(private val context: Context) : Binder(), zzan {
    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_NOT_OWNED = 8

        /** The products the store sells: id -> type, title, price, micros, period. */
        val products: JSONObject by lazy {
            JSONObject(PlayBillingService::class.java.getResourceAsStream("/playstore/products.json")!!.reader().readText())
        }
    }

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder() = this

    // isBillingSupported and its extra-params form: every type is supported
    override fun zzy(apiVersion: Int, packageName: String?, type: String?) = OK
    override fun zzc(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?) = OK

    // product details (getSkuDetails, getSkuDetailsExtraParams): the asked ids of the asked type
    override fun zzk(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?) = details(type, skus)
    override fun zzl(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?, extras: Bundle?) = details(type, skus)

    private fun details(type: String?, skus: Bundle?): Bundle {
        val list = ArrayList<String>()
        for (id in skus?.getStringArrayList("ITEM_ID_LIST").orEmpty()) {
            val p = products.optJSONObject(id) ?: continue
            if (p.getString("type") != type) continue
            val price = JSONObject().put("priceAmountMicros", p.getLong("micros")).put("priceCurrencyCode", "USD")
                .put("formattedPrice", p.getString("price"))
            val json = JSONObject().put("productId", id).put("type", type).put("title", p.getString("title"))
                .put("name", p.getString("title")).put("description", p.getString("title")).put("skuDetailsToken", "details-$id")
            if (type == "subs") {
                price.put("billingPeriod", p.getString("period")).put("recurrenceMode", 1).put("billingCycleCount", 0)
                json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", "$id-base")
                    .put("offerIdToken", "offer-$id").put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(price))))
            } else {
                json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", "offer-$id"))
            }
            list += json.toString()
        }
        return Bundle().apply { putInt("RESPONSE_CODE", OK); putStringArrayList("DETAILS_LIST", list) }
    }

    // purchases owned (getPurchases, getPurchasesExtraParams) and purchase history: none
    override fun zzi(apiVersion: Int, packageName: String?, type: String?, token: String?) = noPurchases()
    override fun zzj(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = noPurchases()
    override fun zzh(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = noPurchases()

    private fun noPurchases() = Bundle().apply {
        putInt("RESPONSE_CODE", OK)
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList())
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList())
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList())
    }

    // buy intent (getBuyIntent, getBuyIntentExtraParams): the store's purchase sheet for the product
    override fun zzf(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?) = buyIntent(sku, type)
    override fun zzg(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extras: Bundle?) = buyIntent(sku, type)

    private fun buyIntent(sku: String?, type: String?): Bundle {
        if (products.optJSONObject(sku ?: "")?.getString("type") != type) return Bundle().apply { putInt("RESPONSE_CODE", ITEM_UNAVAILABLE) }
        val sheet = Intent(context, PurchaseSheetActivity::class.java).putExtra("sku", sku).putExtra("type", type)
        val pending = PendingIntent.getActivity(context, sku.hashCode(), sheet, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Bundle().apply { putInt("RESPONSE_CODE", OK); putParcelable("BUY_INTENT", pending) }
    }

    // consume and acknowledge: the store granted nothing, so nothing is owned
    override fun zza(apiVersion: Int, packageName: String?, token: String?) = ITEM_NOT_OWNED
    override fun zze(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = Bundle().apply { putInt("RESPONSE_CODE", ITEM_NOT_OWNED) }
    override fun zzd(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = Bundle().apply { putInt("RESPONSE_CODE", ITEM_NOT_OWNED) }

    // the library's later features (billing config, alternative billing, external offers, in-app
    // messages), which the app doesn't ask for
    override fun zzm(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzy?) {}
    override fun zzn(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzaa?) {}
    override fun zzo(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzac?) {}
    override fun zzp(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzae?) {}
    override fun zzq(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzag?) {}
    override fun zzr(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzai?) {}
    override fun zzs(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzak?) {}
    override fun zzt(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzap?) {}
}
