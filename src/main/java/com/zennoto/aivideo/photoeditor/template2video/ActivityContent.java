/*
 * Two-argument composable callback that redraws one page of VATemplateToVideoActivity: id 0 draws
 * ViewVideoPage and any other id draws GeneratingPage, both with the Composer passed to invoke.
 * The changed value stored at construction is reused on every call.
 */
package com.zennoto.aivideo.photoeditor.template2video;

public final class ActivityContent implements a5.BinaryLambda {
    public final int actionId;
    public final VATemplateToVideoActivity activity;
    public final int changed;

    public ActivityContent(VATemplateToVideoActivity vATemplateToVideoActivity, int changed, int actionId) {
        this.actionId = actionId;
        this.activity = vATemplateToVideoActivity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VATemplateToVideoActivity templateActivity = this.activity;
        int flags = this.changed;
        switch (this.actionId) {
            case 0:
                // Passing anything other than a Composer makes this cast throw ClassCastException.
                androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedFlags).getClass();
                int zero = VATemplateToVideoActivity.ZERO;
                // Bit 0 is forced on before b_2.I. For example, a stored changed of 6 becomes 7,
                // and 7 stays 7.
                templateActivity.ViewVideoPage(composerState, androidx.compose.runtime.b_2.I(flags | 1));
                return unit;
            default:
                androidx.compose.runtime.Composer composerState2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedFlags).getClass();
                int zero2 = VATemplateToVideoActivity.ZERO;
                // Same flag handling as the ViewVideoPage path, so both pages receive the same
                // value for the same stored changed.
                templateActivity.GeneratingPage(composerState2, androidx.compose.runtime.b_2.I(flags | 1));
                return unit;
        }
    }
}
