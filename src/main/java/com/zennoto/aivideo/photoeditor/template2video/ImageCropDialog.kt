package com.zennoto.aivideo.photoeditor.template2video

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The step after a photo is picked: loads it, finds its faces ([runFaceDetection]) and lets the
 * person choose up to [maxCount] of them. Confirm hands on one (face box in 0..1 of the photo, face
 * crop) pair per chosen face, in the order shown, and the number of faces found. A photo in which
 * no face is found is handed on whole, with 0 faces.
 */
@Composable
fun ImageCropDialog(
    uri: Uri,
    maxCount: Int,
    onConfirm: (List<Pair<RectF, Bitmap>>, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val imageSize = remember(uri) { mutableStateOf(Size.Zero) }
    val image = remember(uri) { mutableStateOf<ImageBitmap?>(null) }
    val isImageLoading = remember(uri) { mutableStateOf(true) }
    val isFaceDetecting = remember(uri) { mutableStateOf(false) }
    val faces = remember(uri) { mutableStateOf<List<DetectedFace>>(emptyList()) }
    val selected = remember(uri) { mutableStateOf<Set<Int>>(emptySet()) }
    LaunchedEffect(uri) {
        runFaceDetection(context, uri, maxCount, onDismiss, imageSize, image, isImageLoading, isFaceDetecting, faces, selected)
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier.fillMaxSize().background(Color(0xFF121016)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                image.value?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit) }
                if (isImageLoading.value || isFaceDetecting.value) CircularProgressIndicator(color = Color.White)
            }
            LazyRow(
                modifier = Modifier.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(faces.value) { index, face ->
                    val isSelected = index in selected.value
                    val shape = RoundedCornerShape(12.dp)
                    Box(
                        modifier = Modifier.size(64.dp).clip(shape)
                            .border(2.dp, if (isSelected) Color(0xFFFF3D8A) else Color.Transparent, shape)
                            .clickable { ToggleSelectionAction(isSelected, index, maxCount, selected).invoke() },
                    ) {
                        (face.faceBitmap ?: face.enlargedBitmap)?.let {
                            Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        }
                    }
                }
            }
            val found = faces.value
            val ready = !isImageLoading.value && !isFaceDetecting.value && image.value != null &&
                (found.isEmpty() || selected.value.isNotEmpty())
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel), color = Color.White) }
                Button(enabled = ready, onClick = {
                    if (found.isEmpty()) {
                        onConfirm(listOf(RectF(0f, 0f, 1f, 1f) to image.value!!.asAndroidBitmap()), 0)
                    } else {
                        val chosen = selected.value.sorted().mapNotNull { i ->
                            found.getOrNull(i)?.let { f -> (f.faceBitmap ?: f.enlargedBitmap)?.let { f.boundingBox to it } }
                        }
                        onConfirm(chosen, found.size)
                    }
                }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
