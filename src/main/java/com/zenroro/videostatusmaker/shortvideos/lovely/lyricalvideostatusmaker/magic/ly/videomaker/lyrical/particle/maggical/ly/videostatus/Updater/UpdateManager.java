package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Updater;

import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_MainVideos;

import unnamed.AppUpdateInfo;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateManagerFactory;
import unnamed.InstallState;
import unnamed.InstallStateUpdatedListener;
import unnamed.UpdateTask;

/**
 * In-app update of the main screen through Play Core. updateMode 0 is a flexible update, 1 an
 * immediate one.
 */
public class UpdateManager {
    /**
     * The activity's result handler has to check for 1001 to learn how the update flow ended.
     */
    public static final int REQUEST_CODE = 1001;
    // Play Core values: update availability, install status.
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
    public static final int DOWNLOADED = 11;

    public static UpdateManager instance;

    public final Activity_MainVideos activity;
    public final AppUpdateManager appUpdateManager;
    public final UpdateTask<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Defaults to 0, a flexible update. The same value gates the availability check and starts the
     * flow, so the two always agree.
     */
    public int updateMode;

    // A finished flexible download is installed at once.
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        }
    };

    /**
     * What the main screen hands in with the update check.
     */
    public interface UpdateCallback {
    }

    public UpdateManager(Activity_MainVideos activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // The info task is requested once here and kept; nothing in this class asks for it again.
        this.appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    /**
     * Starts the update flow when an update of the chosen mode is available.
     */
    public void onUpdateInfo(AppUpdateInfo info) {
        // An update that exists but does not allow the chosen mode is only logged.
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateMode)) {
            startUpdate(info);
        } else {
            Log.d("InAppUpdateManager", "No update available");
        }
    }

    /**
     * Resumes an update that was already under way.
     */
    public void onUpdateState(AppUpdateInfo info) {
        if (info.installStatus() == DOWNLOADED) {
            appUpdateManager.completeUpdate();
        } else if (info.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdate(info);
        }
    }

    private void startUpdate(AppUpdateInfo info) {
        try {
            // A failure to start the flow is printed, and no update screen appears.
            appUpdateManager.startUpdateFlowForResult(info, updateMode, activity, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
