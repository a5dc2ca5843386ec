/*
 * Applies one of two changes to a toast holder's view, chosen by mode: 0 hides and empties it, and
 * any other value fades it in.
 */
package com.zennoto.aivideo.photoeditor.ui.toast;

public final class ToastViewRunnable implements Runnable {

    public final int mode;
    public final TopToastManager.ToastHolder binding;

    public ToastViewRunnable(TopToastManager.ToastHolder toastBinding, int mode) {
        this.mode = mode;
        this.binding = toastBinding;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                // hide the container and drop its views
                TopToastManager.ToastHolder toastBinding = this.binding;
                // 8 is View.GONE, so the hidden container also stops taking layout space.
                toastBinding.view.setVisibility(8);
                toastBinding.view.removeAllViews();
                break;
            default:
                // fade the container in
                TopToastManager.ToastHolder toastBinding2 = this.binding;
                // Alpha is reset to 0 first so the 300 ms fade always starts fully transparent,
                // even from a partly visible view.
                toastBinding2.view.setAlpha(0.0F);
                toastBinding2.view.animate().alpha(1.0F).setDuration(300L).start();
                break;
        }
    }
}
