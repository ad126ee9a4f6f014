/*
 * After the main screen's interstitial closes, opens the screen that was waiting for it.
 * pendingAction 1 opens settings and any other value opens favourites. Then it loads the next ad.
 */
package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_MainVideos;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Settings;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** After the main screen's interstitial closes: pendingAction 1 opens settings, 0 favourites; then the next ad loads. */
public class MainInterstitialListener extends AdListener {
    public final Activity_MainVideos activity;

    public MainInterstitialListener(Activity_MainVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // pendingAction is static and has to be set before the ad shows. Only the value 1 means
        // settings.
        if (Activity_MainVideos.pendingAction == 1) {
            activity.startActivity(new Intent(activity, Activity_Settings.class));
            // The transition is set right after startActivity so that it applies to the settings
            // screen.
            activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } else {
            activity.openFavouritesScreen();
        }
        // Runs after either branch, so the next action again has an ad ready.
        activity.loadAds();
    }
}
