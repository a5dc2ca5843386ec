// App code that R8 merged into the library-package class androidx.compose.foundation.p_2: kind 27 is
// the template detail page's "make" button (templatedetail/PagerContent), which opens template to
// video (template2video/VATemplateToVideoActivity) with the page's template.
package androidx.compose.foundation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.template2video.VATemplateToVideoActivity
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailViewmodel

class p_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            27 -> {
                val template = (first as TemplateDetailViewmodel).templates[(arg as Number).toInt()]
                val context = second as Context
                // the page reads the template from these bytes (Template2VideoViewModel.loadTemplate)
                val intent = Intent(context, VATemplateToVideoActivity::class.java)
                    .putExtra("extra_template_bytes", template.toByteArray())
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        return Unit
    }
}
