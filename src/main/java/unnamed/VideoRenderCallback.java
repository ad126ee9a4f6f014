/*
 * Completion handler for the ffmpeg commands run by the render screen, where the mode value tells
 * which step just ended. After a successful mode 1 command it sets up an interstitial ad, builds a
 * command that loops the cached frame images under the current theme video, and runs it as mode 2.
 * After any other successful mode it deletes the cached frames, then either shows a loaded ad
 * after a one-second delay or opens the final-video screen. A nonzero exit code is only logged:
 * 255 as a user cancel, any other code as a failure.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FinalVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class VideoRenderCallback implements FfmpegExecuteCallback {
    public final Activity_VideoRender activity;
    public final String[] command;
    public final int mode;

    public VideoRenderCallback(Activity_VideoRender renderActivity, String[] commandArgs, int commandMode) {
        this.activity = renderActivity;
        this.command = commandArgs;
        this.mode = commandMode;
    }

    @Override
    public final void onCommandFinished(long executionId, int exitCode) {
        Activity_VideoRender activity = this.activity;
        String[] command = this.command;
        int mode = this.mode;
        // Exit code 0 means the command succeeded; mode then picks between starting the encode and
        // finishing up.
        if (exitCode == 0) {
            Log.d("Activity_VideoRender", StringUtils.newBuilder("Finished command : ffmpeg ").append(Arrays.toString(command)).toString());
            if (mode == 1) {
                // The ad is stored on the activity before setup, so the later finishing step can
                // check whether it loaded.
                InterstitialAd ad = activity.interstitialAd = new InterstitialAd(activity);
                // Ad setup errors are only printed, so rendering goes on without an ad.
                try {
                    ad.setAdUnitId(AppConfig.interstitialAdUnitId);
                    activity.interstitialAd.setAdListener(new RenderAdListener(activity));
                    activity.requestAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                VideoStyle style = LoveLifeApp.videoStyle;
                VideoStyle spectrum = VideoStyle.SPECTRUM;
                // Spectrum style uses libvpx-vp9 and any other style uses libvpx; the value is
                // applied to the theme input below.
                String codec = style == spectrum ? "libvpx-vp9" : "libvpx";
                // Devices above the memory threshold render PNG frames, others JPG
                String framePattern = Float.parseFloat(Activity_VideoRender.formatMemory(activity.getTotalMemory())) > 2.0F ? "img%02d.png" : "img%02d.jpg";
                StringBuilder framesPath = new StringBuilder().append(NetworkUtil.getCachePath(activity, activity.getString(R.string.Newtransimages)))
                        .append(framePattern);
                // Integer division turns durationMs into whole seconds: 15000 and 15900 both give
                // "00:00:15".
                StringBuilder duration = new StringBuilder().append("00:00:").append(activity.durationMs / 1000);
                // The timestamp goes into the file name, so outputs created in different seconds
                // get different names.
                String timestamp = new SimpleDateFormat("dd-MM-yyyy-kkmmss").format(new Date());
                StringBuilder outputPath = new StringBuilder();
                // Spectrum videos are saved to one folder and other styles to another, both named
                // by string resources.
                if (LoveLifeApp.videoStyle == spectrum) {
                    outputPath.append(NetworkUtil.getFolderPath(activity.getString(R.string.Bitsavefolder)));
                } else {
                    outputPath.append(NetworkUtil.getFolderPath(activity.getString(R.string.Lysavefolder)));
                }
                // videoPath is kept on the activity, because the finishing step passes it to the
                // final screen.
                activity.videoPath = StringUtils.buildPath(outputPath, LoveLifeApp.videoName, timestamp, ".mp4");
                // The frames are read at 30 fps and looped as the first input. Because -vcodec
                // comes before the theme's -i, ffmpeg uses it as that input's decoder, and overlay
                // draws the theme over the frames. -t cuts the output at the duration, and -y
                // overwrites an existing file.
                String[] args = {"-r", "30", "-loop", "1", "-i", framesPath.toString(), "-vcodec", codec, "-i", LoveLifeApp.currentThemePath,
                        "-filter_complex", "overlay", "-preset", "ultrafast", "-crf", "30", "-t", duration.toString(),
                        "-y", outputPath.toString()};
                activity.statusText.setText("Process Running (3/3)");
                // Any mode other than 1 sends the next callback into the finishing branch.
                activity.runCommand(args, 2);
            } else {
                StringBuilder framesDir = new StringBuilder();
                framesDir.append(NetworkUtil.getCachePath(activity, activity.getString(R.string.Newtransimages)));
                // The frames are needed only for the encode, so the cache folder is removed after
                // it; the check skips folders that were never created.
                if (new File(framesDir.toString()).exists()) {
                    NetworkUtil.deleteFolder(framesDir.toString());
                }
                InterstitialAd ad = activity.interstitialAd;
                // Only a loaded ad is shown; otherwise the user goes straight to the final screen.
                if (ad != null && ad.isLoaded()) {
                    try {
                        Dialog dialog = activity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        // The Handler uses the calling thread's looper, and ShowAdTask runs one
                        // second later while the loading dialog is visible.
                        new Handler().postDelayed(new ShowAdTask(activity), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The final screen gets the video name, the saved path and the fromhome flag;
                    // finish removes the render screen from the back stack.
                    Intent intent = new Intent(activity.context, Activity_FinalVideo.class);
                    intent.putExtra("vidname", LoveLifeApp.videoName);
                    intent.putExtra("videoPath", activity.videoPath);
                    intent.putExtra("fromhome", true);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                    activity.finish();
                }
            }
        } else if (exitCode == 255) {
            // Exit code 255 is treated as a user cancel, and no screen change follows it.
            Log.e("Activity_VideoRender", "Async command execution cancelled by user.");
        } else {
            Log.e("Activity_VideoRender",
                    String.format("Async command execution failed with returnCode=%d.", Integer.valueOf(exitCode)));
        }
    }
}
