package androidx.core.view;

/**
 * The app's callback object that R8 placed in this package; App hands kind 22 to
 * OtterNative.cachedView, which keeps it.
 */
public final class g {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }
}
