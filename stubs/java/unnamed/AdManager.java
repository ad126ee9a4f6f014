// Stand-in for the Google Mobile Ads interstitial (also seen as InterstitialAd, InterstitialAdHolder, InterstitialAdWrapper, FullScreenAd): no ad loads, a load reports failure to the listener; isLoaded() is false unless a test sets loaded.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    public final Loader adLoader = new Loader();
    /** Only a test sets this. */
    public boolean loaded;
    final Context context;
    String adUnitId;
    AdListener listener;

    public AdManager(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is used up by showing it; the listener hears it close. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        post(() -> listener.onAdClosed());
    }

    void post(Runnable r) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(r);
    }

    public final class Loader {
        public void loadAd(AdRequest request) {
            loaded = false;
            post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}
