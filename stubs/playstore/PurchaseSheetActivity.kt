/*
 * Stand-in for the Play Store's purchase sheet, the activity behind the buy intent that
 * PlayBillingService hands out: the user cancels, so the flow ends unpaid (RESPONSE_CODE 1,
 * USER_CANCELED). Part of the Play billing stand-in; it never grants a purchase.
 */
package playstore

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PurchaseSheetActivity : Activity() {
    companion object {
        /** How the sheet ends for a product id and type: the user cancels. Only test code sets another answer. */
        @JvmStatic
        var answer: (sku: String, type: String) -> Pair<Int, Intent> = { _, _ ->
            RESULT_CANCELED to Intent().putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "The user cancelled the purchase")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (code, data) = answer(intent.getStringExtra("sku").orEmpty(), intent.getStringExtra("type").orEmpty())
        setResult(code, data)
        finish()
    }
}
