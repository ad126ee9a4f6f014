// Stand-in for the permissions library's Permissions helper (renamed): calls onGranted when every permission is held, else asks the system and calls it once all are granted.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class PermissionHelper {
    public static final int REQUEST_CODE = 6739;

    public static class Options {
        public String warningTitle;
        public String infoTitle;
    }

    private static PermissionCallback pendingCallback;
    private static Activity pendingActivity;

    public static void check(Activity activity, String[] permissions, String rationale, Options options,
                             PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pendingActivity = activity;
        pendingCallback = callback;
        // Unlike the permissions library, which asks from its own activity, shows the rationale
        // and calls onDenied, this stub asks from the caller's activity, ignores rationale and
        // options, and reports no denial.
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The system's answer, handed on by the activity. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        if (requestCode != REQUEST_CODE || activity != pendingActivity) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        pendingActivity = null;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }
}
