// Stand-in for the Adjust SDK's AdjustConfig (Adjust is not served here); only called members.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    boolean sendInBackground;
    OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this(context, appToken, environment, false);
    }

    /**
     * Ignores allowSuppressLogLevel, unlike the Adjust SDK, where it decides whether
     * LogLevel.SUPPRESS can silence logging.
     */
    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }

    public void enableSendingInBackground() { this.sendInBackground = true; }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) { this.onAttributionChangedListener = listener; }
}
