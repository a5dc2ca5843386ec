package androidx.compose.foundation.text.input.internal;

import android.text.TextUtils;

import app.guard.IntegrityVerdict;

import com.mimedex.guard.lib.OtterNative;

/**
 * The app's main-thread task that R8 placed in this package, picked by kind. Kind 4 takes an
 * integrity verdict from the native check: a verdict that parses and names its expected package is
 * kept (and stored for the next start), then the dialog check runs.
 */
public final class h_2 implements Runnable {
    public final int state;
    public final int kind;
    public final Object value;

    public h_2(int state, int kind, Object value) {
        this.state = state;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 4) throw new IllegalArgumentException("kind " + kind);
        OtterNative guard = OtterNative.getInstance();
        String json = (String) value;
        try {
            IntegrityVerdict verdict = IntegrityVerdict.fromJson(json);
            if (TextUtils.isEmpty(verdict.expectedPackageName)) return;
            synchronized (guard) {
                guard.verdict = verdict;
                guard.verdictJson = json;
            }
            guard.prefs.edit().putString("integrity_verdict", json).apply();
        } catch (IllegalArgumentException e) {
            return;
        }
        guard.maybeShowIntegrityDialog();
    }
}
