package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Settings;

/** After the settings interstitial closes, opens the list chosen before it showed; then the next ad loads. */
public class SettingsInterstitialListener extends AdListener {
    public final Activity_Settings activity;

    public SettingsInterstitialListener(Activity_Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // selectedIndex is static and read when the ad closes, so it holds the last value set.
        activity.openCategory(Activity_Settings.selectedIndex);
        activity.initAds();
    }
}
