/*
 * Acts as a click handler for camera access. It runs onCameraGranted when the check on the CAMERA
 * permission returns 0; otherwise it either requests the permission through launcher or sets
 * grantedState to true. A Boolean flag in the "permission_prefs" preferences records that a
 * request was made, and that flag chooses between those two paths.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.app.Activity
import androidx.activity.compose.a
import androidx.compose.runtime.MutableState

// Runs the callback when the camera permission is held, otherwise asks for it.
class CameraPermissionCheck(
    val activity: Activity?,
    val launcher: androidx.activity.compose.ManagedActivityResultLauncher<String, *>,
    val onCameraGranted: () -> Unit,
    val grantedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // activity must be non-null, because !! throws NullPointerException when it is null.
        val currentActivity = this.activity!!
        val permissionLauncher = this.launcher

        if (r0.a_2.a(currentActivity, "android.permission.CAMERA") == 0) {
            onCameraGranted.invoke()
        } else {
            val shouldShowRequestPermissionRationale = q0.b_2.d(currentActivity, "android.permission.CAMERA")
            // Asked before and no rationale is offered: flag the state instead of asking again
            if (!shouldShowRequestPermissionRationale
                && currentActivity.getSharedPreferences("permission_prefs", 0).getBoolean("android.permission.CAMERA", false)
            ) {
                grantedState.value = true
            } else {
                // The flag is saved before launching. A later tap that finds the flag set with
                // shouldShowRequestPermissionRationale false then sets grantedState and does not
                // ask again.
                val prefs = currentActivity.getSharedPreferences("permission_prefs", 0)
                val editor = prefs.edit()
                editor.putBoolean("android.permission.CAMERA", true)
                editor.apply()
                permissionLauncher.a("android.permission.CAMERA")
            }
        }
    }
}
