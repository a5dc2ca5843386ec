package logging;

/** The app's debug log line: written to the system log under the tag "Logger". */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        android.util.Log.d("Logger", message);
    }
}
