// Stand-in for the Google Mobile Ads AdListener wrapper: hands a loader's events to the AdListener on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AdListenerWrapper {
    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    void onAdFailedToLoad(int errorCode) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(errorCode));
    }
}
