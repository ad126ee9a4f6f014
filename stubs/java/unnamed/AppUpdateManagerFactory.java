// Stand-in for Play Core AppUpdateManagerFactory.
package unnamed;

import android.content.Context;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
