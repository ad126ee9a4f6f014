package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (ad counters, sort order, intro flag), all in one file.
 */
public class AppSettings {
    public SharedPreferences sharedPreferences;

    public AppSettings(Context context) {
        sharedPreferences = context.getSharedPreferences("lyrical_prefs", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a read straight
        // after sees the new value.
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
