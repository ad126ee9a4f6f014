// Stand-in for the Google Mobile Ads initialisation singleton: nothing to start; a given listener hears completion on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Nothing is initialised here; the listener only hears completion.
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
