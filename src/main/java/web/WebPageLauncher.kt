package web

import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity

/** Opens [url] in the app's web view screen, under [title] (callers pass (context, url, title)). */
object WebPageLauncher {

    @JvmStatic
    fun open(context: Context, url: String, title: String) {
        val intent = Intent(context, VAWebViewActivity::class.java)
            .putExtra("extra_url", url)
            .putExtra("extra_title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
