// Forwards the obfuscated name androidx.fragment.app.F_2 (the activity-result contracts R8 merged into one
// untyped class, picked by kind) to the real contracts of androidx.activity.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class F_2(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = when (kind) {
        1 -> ActivityResultContracts.GetMultipleContents()
        2 -> ActivityResultContracts.GetContent()
        4 -> ActivityResultContracts.RequestPermission()
        7 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("contract kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
