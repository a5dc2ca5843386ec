package app.guard;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.common.util.concurrent.C_2;
import com.mimedex.guard.lib.OtterNative;

/**
 * Shared ConnectivityManager.NetworkCallback adapter.
 * <p>
 * Dispatches onAvailable/onLost to the appropriate handler based on the {@code kind} parameter:
 * <ul>
 *   <li>kind=0: on available, calls OtterNative.triggerCheckIfOnline() if an offline check is pending</li>
 *   <li>any other kind: calls C_2.o(target, network, available)</li>
 * </ul>
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    public final int kind;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        // Kind 0 casts target to OtterNative and any other kind casts it to C_2. A mismatched
        // target fails with ClassCastException.
        switch (kind) {
            case 0 -> {
                super.onAvailable(network);
                OtterNative engine = (OtterNative) target;
                // compareAndSet runs one check per pending flag, even if several networks become
                // available together.
                if (engine.offlinePending.compareAndSet(true, false)) {
                    engine.triggerCheckIfOnline();
                }
            }
            default -> {
                C_2.o((C_2) target, network, true);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        // Losses are forwarded only for kind 1, while availability is forwarded for every non-zero
        // kind.
        switch (kind) {
            case 1 -> {
                C_2.o((C_2) target, network, false);
            }
            default -> super.onLost(network);
        }
    }
}
