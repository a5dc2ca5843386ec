/*
 * Shows a dimmed full-screen backdrop with a sheet that slides up from the bottom, and sends each
 * chosen image Uri to onImagePicked. Tapping the backdrop hides the sheet and calls onDismiss. The
 * camera path first requests the camera permission, then records a target Uri in pendingUri and
 * launches the capture; CacheImageAction forwards that Uri only if the capture succeeds. When a
 * denied permission can no longer be explained with a rationale, a dialog offers to open the app's
 * system settings page.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.composable.OpnCameraSettingDialog as CameraPermissionDialog
import com.zennoto.aivideo.photoeditor.policy.PolicyProto

@Composable
fun TemplateImageContent(
    image: PolicyProto.TemplateCfgImage,
    onDismiss: () -> Unit,
    onImagePicked: (Uri, Any?) -> Unit,
    onResult: (Any?) -> Unit
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; in that case the permission callback never shows
    // the settings dialog.
    val activity = context as? Activity

    var showContent by remember { mutableStateOf(true) }
    // Remembered once, so the backdrop and the sheet share the same lambda; it hides the sheet
    // before calling onDismiss.
    val onDismissWrapped: () -> Unit = remember {
        {
            showContent = false
            onDismiss()
        }
    }

    val galleryLauncher = rememberLauncherForActivityResult(androidx.fragment.app.F_2(2)) { result ->
        (result as? Uri)?.let { onImagePicked(it, null) }
    }

    // A result that is not a list is ignored, non-Uri elements are dropped, and each remaining Uri
    // triggers its own onImagePicked call.
    val multiGalleryLauncher = rememberLauncherForActivityResult(androidx.fragment.app.F_2(1)) { result ->
        (result as? List<*>)?.filterIsInstance<Uri>()?.forEach { onImagePicked(it, null) }
    }

    // 拍照前记录的目标 Uri，拍照成功后回传
    val pendingUri = remember { mutableStateOf<Uri?>(null) }

    // The result callback is remembered per onImagePicked and reads pendingUri only when the
    // result arrives.
    val cameraLauncher = rememberLauncherForActivityResult(
        androidx.fragment.app.F_2(7),
        remember(onImagePicked) { CacheImageAction(pendingUri, onImagePicked) }
    )

    val permissionDialogState = remember { mutableStateOf(false) }
    var showPermissionDialog by permissionDialogState

    // pendingUri is written before launch so the result callback reads the Uri of this capture and
    // not an earlier one.
    val openCamera: () -> Unit = {
        val uri = MediaTaskTool.takePictureUri(context)
        pendingUri.value = uri
        cameraLauncher.launch(uri)
    }

    // A grant opens the camera at once; a denial shows the settings dialog only when the activity
    // reports that no rationale should be shown.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(androidx.fragment.app.F_2(4)) { isGranted ->
        if (isGranted == true) {
            openCamera()
        } else if (activity != null && !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionDialog = true
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB2000000))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismissWrapped() },
            ),
        contentAlignment = androidx.compose.ui.c_2.a
    ) {
        // Setting showContent to false only animates the sheet out; the backdrop stays until the
        // caller removes this composable.
        AnimatedVisibility(
            visible = showContent,
            modifier = Modifier.align(androidx.compose.ui.c_2.i),
            enter = slideInVertically(initialOffsetY = { it })
        ) {
            // The empty click handler consumes taps on the sheet so they never reach the
            // backdrop's dismiss handler.
            // The sheet's rows: camera (permission checked by CameraPermissionCheck), photo picker
            // where the system has one, else the gallery by MIME type, and cancel.
            val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                uri?.let { onImagePicked(it, null) }
            }
            @Suppress("UNCHECKED_CAST")
            TemplateContentComposable(onDismissWrapped, activity, cameraPermissionLauncher as ManagedActivityResultLauncher<String, *>, openCamera, photoLauncher,
                galleryLauncher as ManagedActivityResultLauncher<String, *>, permissionDialogState).invoke(this, currentComposer, 0)
        }
    }
    // The dialog is drawn outside the Box, so it can appear while the sheet is hidden; dismissing
    // it only clears the flag, and confirming opens this app's details page in system settings.
    if (showPermissionDialog) {
        CameraPermissionDialog(
            { showPermissionDialog = false },
            remember(context) {
                {
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                }
            }
        )
    }
}
