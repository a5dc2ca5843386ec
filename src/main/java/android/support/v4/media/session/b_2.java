package android.support.v4.media.session;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's own "rate us" helper that R8 merged under this library-package name: z opens the app's
 * page in the store (the rating flow's OK button and the task evaluation prompt call it).
 */
public final class b_2 {
    private b_2() {}

    public static void z(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on this device: nothing to open.
        }
    }
}
