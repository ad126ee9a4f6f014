package unnamed;

import android.app.Activity;
import android.util.Log;

/** Native-loader events of a screen: a failed load leaves the screen's ad container as it is. */
public class NativeAdEventListener extends AdListener {
    public final Activity activity;

    public NativeAdEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only logs. The container is neither hidden nor cleared, and no new load starts here.
        Log.d("NativeAd", activity.getClass().getSimpleName() + ": native ad failed to load, code " + errorCode);
    }
}
