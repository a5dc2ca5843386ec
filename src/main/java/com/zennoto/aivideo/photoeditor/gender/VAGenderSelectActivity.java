/*
 * Runs the gender-selection step of the new-user guide. On creation it marks the step done, stores
 * that in preferences, and then sets composable content driven by a GenderSelectHandler.
 */
package com.zennoto.aivideo.photoeditor.gender;

import app.actions.GenderSelectHandler;
import app.cipher.CipherBaseActivity;
import app.event.EventTracker;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

import android.os.Bundle;

import androidx.activity.compose.f;
import androidx.compose.material3.M_2;
import androidx.compose.runtime.internal.ComposableLambdaForward;

import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide;
import com.zennoto.aivideo.photoeditor.util.AppUiUtils;

public final class VAGenderSelectActivity extends CipherBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUiUtils.setupEdgeToEdge(this);
        Object insts = EventTracker.adjustTokens;
        M_2.w("new_guide_gender_show");
        // The guide flag and the has_complete_sex preference are written when the screen is
        // created, before any choice is made.
        NewUserGuide.selectGenderCompleted.setValue(Boolean.TRUE);
        ProtoSharedPreferences prefs = NewUserGuide.prefs;
        // Throws NullPointerException here if NewUserGuide.prefs is null, before an editor is
        // built.
        prefs.getClass();
        PrefsEditor editor = new PrefsEditor(prefs);
        editor.addBooleanItem("has_complete_sex", true);
        editor.commit();
        // Runs after commit, so the preference is already written when it is called.
        NewUserGuide.refreshStatus();
        GenderSelectHandler gender = new GenderSelectHandler(this, 1);
        f.a(this, ComposableLambdaForward.c_2(1123525735, gender, true));
    }
}
