/*
 * Serves as a zero-argument action on an Image2VideoViewModel. Mode 0 clears both image URIs, mode
 * 1 clears only the second, and any other mode flips enableExpand and also writes the new value to
 * preferences when a store is available.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.k0_2;
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;
import settings.SettingsStore;

public final class ViewModelAction implements functions.ZeroArgAction {
    public final int mode;
    public final Image2VideoViewModel viewModel;

    public ViewModelAction(Image2VideoViewModel image2VideoViewModel, int i) {
        this.mode = i;
        this.viewModel = image2VideoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Image2VideoViewModel image2VideoViewModel = this.viewModel;
                // Tracking with "delete" comes before the URIs are cleared, in both delete modes.
                image2VideoViewModel.trackGenerateClick("delete");
                image2VideoViewModel.setFirstImageUri(null);
                image2VideoViewModel.setSecondImageUri(null);
                break;
            case 1:
                Image2VideoViewModel image2VideoViewModel2 = this.viewModel;
                image2VideoViewModel2.trackGenerateClick("delete");
                // The first image URI is left as it was.
                image2VideoViewModel2.setSecondImageUri(null);
                break;
            default:
                k0_2 enableExpandState = this.viewModel.enableExpand;
                // Example: a stored true becomes false, and that same z goes into both the state
                // and the "enable_expand" key, so the two agree.
                boolean z = !((Boolean) enableExpandState.getValue()).booleanValue();
                enableExpandState.setValue(Boolean.valueOf(z));
                // Persist the toggled setting when the preferences store is available
                SettingsStore settingsStore = (SettingsStore) ConfigLazyHolderSp.preferences.getValue();
                if (settingsStore != null) {
                    ProtoSharedPreferences protoSharedPreferences = (ProtoSharedPreferences) settingsStore;
                    PrefsEditor editor = new PrefsEditor(protoSharedPreferences);
                    editor.putBoolean("enable_expand", z);
                    editor.apply();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
