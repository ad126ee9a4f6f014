// Stand-in for the ads SDK client logger, writing to android.util.Log.
package unnamed;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "Ads";

    public static void debug(String msg) { Log.d(TAG, msg); }
    public static void log(String msg) { Log.i(TAG, msg); }
    public static void log(String msg, Throwable t) { Log.i(TAG, msg, t); }
    public static void warn(String msg) { Log.w(TAG, msg); }
    public static void warn(String msg, Throwable t) { Log.w(TAG, msg, t); }
    public static void error(String msg) { Log.e(TAG, msg); }
    public static void error(String msg, Throwable t) { Log.e(TAG, msg, t); }
}
