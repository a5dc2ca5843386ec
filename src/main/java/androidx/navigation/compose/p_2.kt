// App code that R8 merged into the library-package class androidx.navigation.compose.p_2: click
// actions that need only a context. Kind 8 opens the app's system settings page (the camera
// permission dialog's "settings" button, template2video/TemplateImageScreenKt). Kinds 2 and 3 are
// the long click and click of the home header's debug icon (shown only in debug builds); the debug
// tools they opened are not in the tree, so they do nothing.
package androidx.navigation.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class p_2(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
