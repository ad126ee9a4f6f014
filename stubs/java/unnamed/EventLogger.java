// Stand-in for the ads SDK event logger and the measurement log writer: writes to android.util.Log.
package unnamed;

import android.util.Log;

public class EventLogger {
    public static Object forLog(String value) { return value; }

    public void write(int level, boolean enabled, boolean stackTrace, String message, Object a, Object b, Object c) {
        if (enabled) Log.println(level, "Measurement", message + " " + a + " " + b + " " + c);
    }

    public void log(int type, int code, long micros, Object a, Object b) {
        Log.d("Ads", "event " + type + " code " + code + " " + micros + "us");
    }
}
