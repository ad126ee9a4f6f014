package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;

/** Runs after the delayed post; it dismisses the loading dialog and then shows the interstitial. */
public class ShowAdTask implements Runnable {
    public final Activity_VideoRender activity;

    public ShowAdTask(Activity_VideoRender activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dismissing only a showing dialog lets this run even after the dialog has already closed.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // The ad is shown whether or not the dialog was still up.
        activity.interstitialAd.show();
    }
}
