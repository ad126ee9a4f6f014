// Stand-in for the Google Mobile Ads interstitial (also seen as InterstitialAd, InterstitialAdHolder, InterstitialAdWrapper, FullScreenAd): no ad loads, a load reports failure to the listener; isLoaded() is false.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    public final Loader adLoader = new Loader();
    AdListener listener;

    public AdManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public final class Loader {
        public void loadAd(AdRequest request) {
            AdListener l = listener;
            if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}
