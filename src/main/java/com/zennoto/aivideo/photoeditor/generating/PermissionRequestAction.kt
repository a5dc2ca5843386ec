/*
 * Click action that either asks for a runtime permission or sends the user to a system settings
 * screen; the secondary constructor used picks one of two variants. Variant 0 takes a nullable
 * permission name. Without one, or when the state flag is set, it opens notification settings;
 * otherwise it launches the permission request unless the permission looks permanently denied.
 * Variant 1 backs a download button. It checks the pager page against the view model's snapshot
 * list and logs the click. Before Android Q it requests write storage access if that is missing,
 * and otherwise it runs the supplied callback.
 */
package com.zennoto.aivideo.photoeditor.generating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.task.TaskDetailViewModel

/**
 * The fields are untyped so that both variants can share one class, and invoke casts them back
 * according to variant.
 */
class PermissionRequestAction private constructor(
    private val variant: Int,
    private val subject: kotlin.Any?,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val state: kotlin.Any?,
    private val fallback: kotlin.Any?
) : () -> Any? {

    constructor(
        subject: String?,
        context: Context,
        launcher: ManagedActivityResultLauncher<String, Boolean>,
        state: MutableState<Boolean>,
        fallback: MutableState<Boolean>
    ) : this(0, subject, context, launcher, state, fallback)

    constructor(
        subject: TaskDetailViewModel,
        state: PagerState,
        context: Context,
        fallback: () -> Any?,
        launcher: ManagedActivityResultLauncher<String, Boolean>
    ) : this(1, subject, context, launcher, state, fallback)

    override fun invoke(): kotlin.Any? {
        when (variant) {
            0 -> {
                val perm = subject as String?
                val ctx = context
                val isDenied = state as MutableState<Boolean>

                if (perm == null || isDenied.value) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                    }
                    try {
                        ctx.startActivity(intent)
                    } catch (e: Exception) {
                        val fallbackIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", ctx.packageName, null)
                        }
                        ctx.startActivity(fallbackIntent)
                    }
                } else {
                    // The rationale check needs an Activity, so a context that is not an Activity
                    // ends the action without doing anything.
                    val activity = ctx as? Activity ?: return Unit
                    val isDeniedByUser = androidx.core.content.ContextCompat.checkSelfPermission(ctx, perm) == -1
                    val rationaleRequired = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)

                    // Permanently denied: only the app settings screen can grant it now.
                    if (isDeniedByUser && !rationaleRequired && (fallback as MutableState<Boolean>).value) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        ctx.startActivity(intent)
                    } else {
                        launcher.launch(perm)
                    }
                }
            }
            1 -> {
                val vm = subject as TaskDetailViewModel
                val ctx = context
                val pagerState = state as PagerState
                val resultCount = vm.snapshotList.size
                val currentPage = pagerState.currentPage

                // Guards against an empty result list or a page index beyond it. For example, with
                // 3 snapshots, pages 0 to 2 proceed and any other page does nothing.
                if (currentPage !in 0 until resultCount) return Unit
                vm.logResultClick("download")

                // From Android Q on, no write storage permission is checked and the callback runs
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val writePerm = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ctx, writePerm) != PackageManager.PERMISSION_GRANTED) {
                        launcher.launch(writePerm)
                        return Unit
                    }
                }
                (fallback as () -> Any?).invoke()
            }
        }
        return Unit
    }
}
