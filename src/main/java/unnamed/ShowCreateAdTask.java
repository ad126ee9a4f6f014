/*
 * Delayed step that closes the ad loading dialog and then shows the activity's loaded interstitial
 * ad.
 */
package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoCreate;

public class ShowCreateAdTask implements Runnable {
    public final Activity_VideoCreate activity;

    public ShowCreateAdTask(Activity_VideoCreate activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is dismissed first so that it does not stay over the ad.
        this.activity.dismissAdLoadingDialog();
        this.activity.adLoader.show();
    }
}
