// Stand-in for the permissions library's PermissionHandler (renamed): told when the asked permissions are granted or denied.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
