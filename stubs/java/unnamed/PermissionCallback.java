// Stand-in for the permissions library's PermissionHandler (renamed): told when the asked permissions are granted.
package unnamed;

public abstract class PermissionCallback {
    public abstract void onGranted();
}
