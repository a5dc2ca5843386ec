/*
 * Supplies Compose modifiers (a dp blur, a looping shimmer fill, an alignment derived from two
 * widths), edge-to-edge window setup with light bar icons, device and network checks, and a
 * gallery download. The functions share no state; downloadAndSaveToGallery only moves
 * downloadAndSaveToGalleryBlock onto the IO dispatcher, and the AppUiUtils object forwards to the
 * top-level functions for callers that use it. The download first inserts a pending MediaStore
 * item, then streams the response into it, and finally either publishes the item or deletes it.
 */
package com.zennoto.aivideo.photoeditor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Treats the plain number as dp, so blur(4f) equals blur(4.dp).
 */
internal fun Modifier.blur(radius: Float) = this.blur(radius.dp)

internal fun Modifier.defaultBlur() = blur(1f)

/**
 * Maps a width pair to a vertical bias: ratio = 2 * screenWidth / (screenWidth + buffer), shifted
 * by -1. With screenWidth 1000 and buffer 1000 the ratio is 1 and the bias is 0 (centred). With
 * buffer 0 the ratio is 2 and the bias is 1 (bottom edge). The horizontal bias is always 0, and if
 * both inputs are 0 the division gives NaN.
 */
internal fun computeOffset(screenWidth: Float, buffer: Float): androidx.compose.ui.Alignment {
    val total = buffer + screenWidth
    val center = total / 2f
    val position = screenWidth
    // 比例：0.0 → 2.0
    val ratio = position / center

    // 映射到 -1.0 → 1.0
    return androidx.compose.ui.BiasAlignment(0f, ratio - 1f)
}

/**
 * Runs the blocking download and MediaStore writes on the IO dispatcher and returns the same Uri
 * or null as downloadAndSaveToGalleryBlock.
 */
internal suspend fun downloadAndSaveToGallery(context: Context, url: String, isVideo: Boolean) =
    withContext(Dispatchers.IO) {
        downloadAndSaveToGalleryBlock(context, url, isVideo)
    }

internal fun ComponentActivity.setupEdgeToEdge() {
    enableEdgeToEdge()

    val window = this@setupEdgeToEdge.window
    val rootView = requireViewById<android.view.View>(android.R.id.content)
    // The appearance flags are set after enableEdgeToEdge so that these are the values left in
    // place; false means light icons, suited to a dark background.
    val controller = WindowCompat.getInsetsController(window, rootView)
    controller.isAppearanceLightStatusBars = false
    controller.isAppearanceLightNavigationBars = false
}

/**
 * Tries the secure setting, then the system setting, then Build.SERIAL read by reflection, and
 * stops at the first non-empty value. Each failure is swallowed, and an empty string comes back
 * when all three give nothing.
 */
internal fun getAndroidId(app: App): String {
    var ANDROID_ID: String? = ""
    try {
        ANDROID_ID = android.provider.Settings.Secure.getString(app.contentResolver, "android_id")
    } catch (th: Exception) {
    }
    if (TextUtils.isEmpty(ANDROID_ID)) {
        try {
            ANDROID_ID = Settings.System.getString(app.contentResolver, "android_id")
        } catch (th2: Exception) {
        }
    }
    if (ANDROID_ID == null || ANDROID_ID.isEmpty()) {
        try {
            val clsStr = android.os.Build::class.java
            val declaredField = clsStr.getDeclaredField("SERIAL")
            declaredField.isAccessible = true
            ANDROID_ID = declaredField.get(null) as String
        } catch (th3: Exception) {
        }
    }
    if (TextUtils.isEmpty(ANDROID_ID)) {
        return ""
    }
    // Concatenation turns the nullable variable into a non-null String.
    return "" + ANDROID_ID
}

/**
 * True only when an active network exists and reports both the internet capability and validation,
 * so a network without confirmed connectivity counts as offline.
 */
fun hasValidatedInternet(activity: VATemplateDetailActivity): Boolean {
    val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    return capabilities.hasCapability(
        NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

internal fun isLocaleMatch(): Boolean {
    val currentLocale = Locale.getDefault()
    val channel = "B1".uppercase(currentLocale)
    return channel == "B0"
}

/**
 * Animates a gradient band 600 px wide along x, from -600 to 1400 every 1400 ms, restarting from
 * the beginning each cycle. At shift 0 the band spans x 0 to 600, with the lighter colour at x
 * 300. Outside the band the clamped gradient ends repeat the dark edge colour, so only the band
 * stands out.
 */
@Composable
internal fun Modifier.shimmerEffect(): Modifier {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val shift by transition.animateFloat(
        initialValue = -600f,
        targetValue = 1400f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerOffset"
    )

    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF1A1629),
            Color(0xFF2C2844),
            Color(0xFF1A1629)
        ),
        start = Offset(shift, 0f),
        end = Offset(shift + 600f, 0f)
    )

    return this.background(brush)
}

fun Context.openSubscription(source: SubscriptionPageSource) {
    com.google.gson.internal.b_2.A(this, source, 2)
}

fun Context.openSubscriptionFromHome() = openSubscription(
    SubscriptionPageSource.HOME
)

/**
 * Downloads [url] and stores it in the shared gallery (Movies for a video, Pictures otherwise) as
 * a new MediaStore item; the item's Uri, or null when the download or the write fails (the
 * half-written item is removed then).
 */
internal fun downloadAndSaveToGalleryBlock(context: Context, url: String, isVideo: Boolean): android.net.Uri? {
    val resolver = context.contentResolver
    val values = android.content.ContentValues().apply {
        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "ai_${System.currentTimeMillis()}" + if (isVideo) ".mp4" else ".jpg")
        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
        put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, if (isVideo) android.os.Environment.DIRECTORY_MOVIES else android.os.Environment.DIRECTORY_PICTURES)
        // IS_PENDING 1 keeps the new item hidden from other apps until the bytes are written and
        // the flag is cleared below.
        put(android.provider.MediaStore.MediaColumns.IS_PENDING, 1)
    }
    val collection = if (isVideo) android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI else android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // Returns null without downloading when MediaStore refuses the insert.
    val item = resolver.insert(collection, values) ?: return null
    return try {
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
            resolver.openOutputStream(item)?.use { out -> body.byteStream().copyTo(out) } ?: throw java.io.IOException("no output stream")
        }
        // Clearing the values makes the update change only IS_PENDING, rather than rewriting the
        // name, type and path.
        values.clear()
        values.put(android.provider.MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(item, values, null, null)
        item
    } catch (e: Exception) {
        resolver.delete(item, null, null)
        null
    }
}

/** The helpers above under the holder name the screens call them by. */
object AppUiUtils {
    @JvmStatic fun setupEdgeToEdge(activity: ComponentActivity) = activity.setupEdgeToEdge()
    @JvmStatic fun isLocaleMatch(): Boolean = com.zennoto.aivideo.photoeditor.util.isLocaleMatch()
    @Composable fun skeleton(modifier: Modifier): Modifier = modifier.shimmerEffect()
    fun buttonEffect(modifier: Modifier): Modifier = modifier.breathingAnimation(1f)
}
