package listeners

import android.content.Context
import android.view.View
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import tabs.MainTab

/**
 * A click listener over a context; [kind] names the click. Kind 7 is the "use" button of the
 * task-done toast: it opens the history tab, where the finished work is listed (guess from the
 * toast's place: the minified build kept only the kind).
 */
class ContextClickListener(private val context: Context, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        VAMainActivity.openDeepLink(context, MainTab.History.routeName)
    }
}
