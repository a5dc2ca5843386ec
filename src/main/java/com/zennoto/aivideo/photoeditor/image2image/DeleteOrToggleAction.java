/*
 * Handles two image-to-image actions chosen by lambdaId. Id 0 records a "delete" click and clears
 * the view model's image URI. Any other id flips the view model's enableExpand state and, when a
 * config object is available, writes the new value under "enable_expand".
 */
package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.k0_2;
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteOrToggleAction implements Function0 {
    public final Image2ImageViewModel $viewModel;
    // 0 deletes the picked image, anything else toggles the expand option.
    public final int lambdaId;

    public DeleteOrToggleAction(Image2ImageViewModel $viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        if (lambdaId != 0) {
            k0_2 enableExpandState = this.$viewModel.enableExpand;
            // The state must hold a non-null Boolean, because a null value would fail when unboxed
            // for the negation.
            boolean enabled = !(Boolean) enableExpandState.getValue();
            enableExpandState.setValue(enabled);
            v4.b_2 config = (v4.b_2) ConfigLazyHolderSp.lazyConfig13.getValue();
            // When lazyConfig13 yields null, only the in-memory state changes and the stored
            // setting is left as it was.
            if (config != null) {
                w4.g preferences = (w4.g) config;
                w4.e_2 setter = new w4.e_2(preferences);
                // The key and value go through b first and then a; this order is kept on every
                // write.
                setter.b("enable_expand", enabled);
                setter.a();
            }
        } else {
            this.$viewModel.trackUploadClick("delete");
            // The click is tracked before the URI is set to null, so tracking sees the image still
            // present.
            this.$viewModel.setImageUri(null);
        }
        return Unit.INSTANCE;
    }
}
