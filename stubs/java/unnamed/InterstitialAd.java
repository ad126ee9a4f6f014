// Stand-in for Google Mobile Ads InterstitialAd: no ad loads, a load reports failure to the listener; isLoaded() is false unless a test sets loaded.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Loader adLoader = new Loader();
    /** Only a test sets this. */
    public boolean loaded;
    AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is used up by showing it; the listener hears it close. */
    public void show() {
        AdListener l = listener;
        if (loaded && l != null) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(l::onAdClosed);
        }
    }

    public final class Loader {
        public void loadAd(AdRequest request) {
            AdListener l = listener;
            if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}
