package request;

import com.mimedex.guard.lib.OtterNative;

/**
 * A request the native side asked for (kind 1), run on OtterNative's single executor thread.
 */
public final class PostRequestTask implements Runnable {
    public final String url;
    public final String body;
    public final long reqId;
    public final int kind;

    public PostRequestTask(String url, String body, long reqId, int kind) {
        this.url = url;
        this.body = body;
        this.reqId = reqId;
        this.kind = kind;
    }

    @Override
    public void run() {
        OtterNative.callNative(url, body, reqId);
    }
}
