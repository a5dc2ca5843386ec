/*
 * Shows a title bar over a WebView that loads a URL passed in intent extras. startWebFullPage
 * writes the title and URL under the same keys that onCreate reads back.
 */
package com.zennoto.aivideo.photoeditor.webview

import app.cipher.CipherBaseActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat

import databinding.ActivityWebViewBinding

class VAWebViewActivity : CipherBaseActivity() {

    /**
     * Inflated on first access in onCreate, after super, when layoutInflater is ready.
     */
    val binding: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    companion object {

        const val defaultValue = 0
        const val mode = defaultValue

        /** Opens [url] full screen under [title]. */
        @JvmStatic
        fun startWebFullPage(context: Context, title: String, url: String) {
            val intent = Intent(context, VAWebViewActivity::class.java)
            // Starting an activity from a non-Activity context needs NEW_TASK. An Activity context
            // keeps the page in the caller's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()

        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).apply {
            isAppearanceLightStatusBars = true
        }

        binding.wv.settings.javaScriptEnabled = true

        binding.back.setOnClickListener { finish() }

        val getIntentUrl = intent.getStringExtra("extra_url")
        val getIntentTitle = intent.getStringExtra("extra_title")
        binding.title.text = getIntentTitle
        // TextUtils.isEmpty is true for null as well as an empty string, so the non-null assertion
        // runs only on a non-empty URL. Otherwise nothing loads.
        if (!TextUtils.isEmpty(getIntentUrl)) binding.wv.loadUrl(getIntentUrl!!)
        // Color 0 is fully transparent, so the window behind shows through until the page paints.
        binding.wv.setBackgroundColor(defaultValue)

        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.back.scaleX = -1f
        }
    }

}
