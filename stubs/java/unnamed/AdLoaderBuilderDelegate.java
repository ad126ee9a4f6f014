// Stand-in for the Google Mobile Ads native ad loader builder: the loader it builds reports failure to the AdListener set here.
package unnamed;

import android.os.RemoteException;

public final class AdLoaderBuilderDelegate {
    AdListenerWrapper adListener;

    public void addNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoader.Delegate build() throws RemoteException {
        AdListenerWrapper listener = adListener;
        return request -> {
            // Always fails with no fill; a real loader requests an ad.
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        };
    }
}
