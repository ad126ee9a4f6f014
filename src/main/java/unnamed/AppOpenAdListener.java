package unnamed;

import android.app.Activity;

/**
 * The main screen's app-open ad: asks for one with the unit id from the ad config and shows it
 * as soon as it has loaded.
 */
public class AppOpenAdListener extends AdListener {
    public final InterstitialAd appOpenAd;

    public AppOpenAdListener(Activity activity) {
        appOpenAd = new InterstitialAd(activity);
        appOpenAd.setAdUnitId(AppConfig.appOpenAdUnitId);
        appOpenAd.setAdListener(this);
        // Loading starts in the constructor and onAdLoaded shows the ad at once, so creating this
        // object is all it takes to show one.
        appOpenAd.adLoader.loadAd(new AdRequest(new AdRequestBuilder()));
    }

    @Override
    public void onAdLoaded() {
        appOpenAd.show();
    }
}
