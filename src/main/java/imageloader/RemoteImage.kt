package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** An image from [url] (coil), cropped to [modifier]; it fades in when [animate] (not while its list scrolls). */
@Composable
fun RemoteImage(url: String, animate: Boolean, modifier: Modifier = Modifier) {
    val request = ImageRequest.Builder(LocalContext.current).data(url).crossfade(animate).build()
    AsyncImage(request, null, modifier, contentScale = ContentScale.Crop)
}
