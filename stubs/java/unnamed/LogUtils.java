// Stand-in for two helpers under one renamed name: the ads SDK client logger (also seen as AdLog, e21, AdsLogger, LogUtil), writing to android.util.Log, and gms SafeParcelWriter (in StringArrayBundle), writing length-prefixed fields into a Parcel.
package unnamed;

import android.os.Parcel;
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

    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginObjectHeader(p, id);
        p.writeString(value);
        finishObjectHeader(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] values, boolean writeNull) {
        if (values == null && !writeNull) return;
        int start = beginObjectHeader(p, id);
        p.writeStringArray(values);
        finishObjectHeader(p, start);
    }
}
