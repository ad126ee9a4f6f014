/*
 * Handles the end of an asynchronous ffmpeg command started by the video creation screen. Exit
 * code 0 stops the playback task and the progress indicator. It then either shows a loaded
 * interstitial after a loading dialog or opens the final video screen directly. Exit code 255 is
 * logged as a user cancellation and every other code as a failure; neither changes the screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FinalVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoCreate;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.util.Arrays;
import java.util.Objects;

public final class FfmpegCommandCallback implements FfmpegExecuteCallback {
    public final Activity_VideoCreate activity;

    public final String[] commandArgs;

    public FfmpegCommandCallback(Activity_VideoCreate activity, String[] commandArgs) {
        this.activity = activity;
        this.commandArgs = commandArgs;
    }

    @Override
    public final void onCommandFinished(long executionId, int exitCode) {
        Activity_VideoCreate activity = this.activity;
        String[] commandArray = this.commandArgs;
        // Fails fast with a NullPointerException if the callback was built without an activity.
        Objects.requireNonNull(activity);
        if (exitCode == 0) {
            Log.d("Activity_VideoCreate", StringUtils.newBuilder("Finished command : ffmpeg ").append(Arrays.toString(commandArray)).toString());
            // Removes the pending playback task from the activity's handler so that it no longer
            // runs after the command has finished.
            activity.handler.removeCallbacks(activity.playbackTask);
            activity.progressIndicator.hide();
            InterstitialAd adLoader = activity.adLoader;
            // A missing or unloaded ad takes the direct path to the final video screen.
            if (adLoader != null && adLoader.isLoaded()) {
                try {
                    Dialog dialog = activity.adLoadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // ShowCreateAdTask shows the ad one second later and dismisses the loading
                    // dialog. Any exception here is printed, and no navigation happens.
                    new Handler().postDelayed(new ShowCreateAdTask(activity), 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Passes the video name, the output path and a fromhome flag. Calling finish
                // removes this screen from the back stack.
                Intent intent = new Intent(activity.activity, Activity_FinalVideo.class);
                intent.putExtra("vidname", LoveLifeApp.videoName);
                intent.putExtra("videoPath", activity.outputPath);
                intent.putExtra("fromhome", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                activity.finish();
            }
        } else if (exitCode == 255) {
            Log.e("Activity_VideoCreate", "Async command execution cancelled by user.");
        } else {
            Log.e("Activity_VideoCreate", String.format("Async command execution failed with returnCode=%d.", Integer.valueOf(exitCode)));
        }
    }
}
