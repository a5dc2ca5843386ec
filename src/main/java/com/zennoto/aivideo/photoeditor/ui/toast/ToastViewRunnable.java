package com.zennoto.aivideo.photoeditor.ui.toast;

import binding.ToastBinding;

import android.widget.FrameLayout;

public final class ToastViewRunnable implements Runnable {

    public final int mode;
    public final ToastBinding binding;

    public ToastViewRunnable(ToastBinding toastBinding, int i) {
        this.mode = i;
        this.binding = toastBinding;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            // 8 is View.GONE, so the empty container takes no layout space.
            case 0:
                // hide the container and drop its views
                ToastBinding toastBinding = this.binding;
                ((FrameLayout)toastBinding.root).setVisibility(8);
                ((FrameLayout)toastBinding.root).removeAllViews();
                break;
            // Alpha is reset to 0 first, so the 300 ms fade always starts from fully transparent,
            // even if an earlier fade was mid-way.
            default:
                // fade the container in
                ToastBinding toastBinding2 = this.binding;
                ((FrameLayout)toastBinding2.root).setAlpha(0.0F);
                ((FrameLayout)toastBinding2.root).animate().alpha(1.0F).setDuration(300L).start();
                break;
        }
    }
}
