/*
 * Checks Play Core once for a newer version of the app and, if one is available while the main
 * screen is still open, shows a dialog whose Update button opens the app's store page. A failed
 * check adds no listener of its own, so nothing is shown, and no in-app update flow is started
 * here.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_MainVideos;

import unnamed.AppUpdateInfo;
import unnamed.AppUpdateManagerFactory;
import unnamed.TaskExecutors;
import unnamed.OnSuccessListener;

/**
 * Update check of the main screen where in-app update is not offered: when Play Core reports a
 * newer version, a dialog offers the store page.
 */
public class UpdateChecker {
    /**
     * The main screen supplies both the context for Play Core and the window that the dialog is
     * attached to.
     */
    public final Activity_MainVideos activity;
    public OnTaskCompleteListener listener;

    public interface OnTaskCompleteListener {
    }

    public UpdateChecker(Activity_MainVideos activity) {
        this.activity = activity;
    }

    public void setOnTaskCompleteListener(OnTaskCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Each call creates a fresh manager and asks for the update info again, so calling it twice
     * can show two dialogs.
     */
    public void execute() {
        // The success listener runs on the main thread, so the dialog is built on the UI thread as
        // AlertDialog requires.
        AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(
                TaskExecutors.MAIN_THREAD, new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo info) {
                        // Only UPDATE_AVAILABLE shows the dialog, so an update already in progress
                        // or no update shows nothing. A finishing activity is skipped because a
                        // dialog cannot be shown over a window that is going away.
                        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && !activity.isFinishing()) {
                            showUpdateDialog();
                        }
                    }
                });
    }

    private void showUpdateDialog() {
        // The market scheme hands the store app this package's id. Later passes no listener, so it
        // only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("A new version of the app is available.")
                .setPositiveButton("Update", (dialog, which) -> activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }
}
