/*
 * Inflates the web page screen's layout and keeps its back button, title and web view, so the
 * activity does not look them up again. The constructor is private, so inflate is the only way to
 * build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennoto.aivideo.photoeditor.R;

/** View binding of layout/activity_web_view.xml (the views VAWebViewActivity looks up). */
public final class ActivityWebViewBinding {
    private final View rootView;
    public final ImageView back;
    public final TextView title;
    public final WebView wv;

    private ActivityWebViewBinding(View rootView, ImageView back, TextView title, WebView wv) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.wv = wv;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root unattached, so the
        // caller must set it as its content view.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        return new ActivityWebViewBinding(root, root.findViewById(R.id.back),
                root.findViewById(R.id.title), root.findViewById(R.id.wv));
    }
}
