package unnamed;

import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

/** Told when the ads SDK has finished starting up after the splash fetched the ad config. */
public class AdsInitListener implements AdsInitializer.OnInitializationCompleteListener {
    /**
     * The task argument is not stored; completion is only logged.
     */
    public AdsInitListener(Activity_Splesh.FetchAdConfigTask task) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile ads initialized");
    }
}
