package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.billingrecord.VABillingHistoryActivity
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity

/** Opens the app's secondary pages (gem billing history, web pages) from a click handler. */
object NavigationHelper {

    fun startBillingHistory(context: Context) = start(context, Intent(context, VABillingHistoryActivity::class.java))

    /** The web page reads its title and address from the extras `extra_title` and `extra_url`. */
    fun startWebView(context: Context, title: String, url: String) = start(
        context,
        Intent(context, VAWebViewActivity::class.java).putExtra("extra_title", title).putExtra("extra_url", url),
    )

    fun openWebView(context: Context, url: String, title: String) = startWebView(context, title, url)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
