// Stand-in for Play Core AppUpdateManager: no store behind it, so the check completes with no update available and no update flow starts.
package unnamed;

import android.app.Activity;

public final class AppUpdateManager {
    AppUpdateManager() {
    }

    public UpdateTask<AppUpdateInfo> getAppUpdateInfo() {
        UpdateTask<AppUpdateInfo> task = new UpdateTask<>();
        // Always reports no update; Play Core asks the store.
        task.finish(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, AppUpdateInfo.INSTALL_UNKNOWN), null);
        return task;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void completeUpdate() {
    }

    /** Nothing to download, so no flow starts. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
