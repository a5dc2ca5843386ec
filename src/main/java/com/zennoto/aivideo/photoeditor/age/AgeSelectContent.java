/*
 * Compose content for the age selection activity, picked by mode. Any mode other than 0 wraps a
 * new mode-0 instance in AppTheme, and mode 0 builds the screen itself. There, an AgeSelectHandler
 * tied to the activity is remembered and handed to AgeSelectScreen.content, then a remembered
 * no-op action is passed to d_2.a. Both branches skip their work when the changed flags and the
 * composer allow it.
 */
package com.zennoto.aivideo.photoeditor.age;

import androidx.activity.compose.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

import v4.AgeSelectScreen;

public final class AgeSelectContent implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke; only 0 has its own case.
     */
    public final int mode;
    public final VAAgeSelectActivity activity;

    public AgeSelectContent(VAAgeSelectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                // Skip when the composer reports nothing changed
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner instance is created with mode 0, so the themed content runs the
                    // case 0 branch below.
                    ThemeKt.AppTheme(false, false, (kotlin.jvm.functions.Function2) h_2.d(33055180, new AgeSelectContent(this.activity, 0), composer), composer, 0x180, 3);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                // Flags 6 give 6 & 3 = 2, so the body is skipped if the composer is skipping;
                // flags 3 give 3 and always render.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Composer group = composer;
                    group.startReplaceGroup(659449258);
                    VAAgeSelectActivity activity = this.activity;
                    boolean activityChanged = group.changed(activity);
                    Object remembered = group.rememberedValue();
                    Object empty = k_2.a;
                    // The handler is rebuilt when the composer sees a different activity or the
                    // slot still holds the k_2.a sentinel, as on first composition.
                    if (activityChanged || remembered == empty) {
                        remembered = new AgeSelectHandler(activity);
                        group.updateRememberedValue(remembered);
                    }
                    Function1 renderer = (Function1) remembered;
                    group.endReplaceGroup();
                    AgeSelectScreen.content(null, renderer, group, 0);
                    group.startReplaceGroup(659461940);
                    Object backAction = group.rememberedValue();
                    // No key is checked here, so the action is created once and reused on every
                    // recomposition.
                    if (backAction == empty) {
                        // Back does nothing on the age page.
                        backAction = (Function0<Unit>) () -> Unit.INSTANCE;
                        group.updateRememberedValue(backAction);
                    }
                    Function0 action = (Function0) backAction;
                    group.endReplaceGroup();
                    d_2.a(false, action, group, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
