/*
 * Binder proxy that forwards an ad-shown event to a remote callback registered under the given
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Implementation of {@link AppOpenAdPresentationCallback} in proxy/stub pattern. */
public final class AppOpenAdPresentationCallbackProxy extends BaseProxy
        implements AppOpenAdPresentationCallback {

    public AppOpenAdPresentationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    @Override
    public final void onAdShown() throws RemoteException {
        // Sends transaction code 1 through the base class's one-way transact, with a parcel
        // holding only the interface token.
        transactOneway(/* code= */ 1, obtainAndWriteInterfaceToken());
    }
}
