/*
 * Holds a g value and, when invoked as a no-argument action, passes it to the static g.a and
 * returns Unit. The same call is made for every lambdaId.
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.ui.focus.g;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    public final g $focusRequester;
    public final int lambdaId;

    public FocusRequestAction(g $focusRequester, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$focusRequester = $focusRequester;
    }

    @Override
    public final Object invoke() {
        if (lambdaId != 0) {
            g.a(this.$focusRequester);
        } else {
            g.a(this.$focusRequester);
        }
        return Unit.INSTANCE;
    }
}
