// Stand-in for the ads SDK client logger (also seen as AdLog, e21, AdsLogger, LogUtil): writes to android.util.Log.
package unnamed;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "Ads";

    public static void debug(String msg) { Log.d(TAG, msg); }
    public static void log(String msg, Throwable t) { Log.i(TAG, msg, t); }
    public static void logMessage(String msg) { Log.i(TAG, msg); }
    public static void warn(String msg) { Log.w(TAG, msg); }
    public static void warn(String msg, Throwable t) { Log.w(TAG, msg, t); }
    public static void warnNoBundle(String msg) { warn(msg); }
    public static void warnFailure(String msg, Throwable t) { warn(msg, t); }
    public static void logWarning(String msg) { warn(msg); }
    public static void logWarning(String msg, Throwable t) { warn(msg, t); }
    public static void error(String msg, Throwable t) { Log.e(TAG, msg, t); }
    public static void logError(String msg, Throwable t) { error(msg, t); }
    public static void logException(String msg, Throwable t) { error(msg, t); }
    public static void reportError(String msg) { Log.e(TAG, msg); }
}
