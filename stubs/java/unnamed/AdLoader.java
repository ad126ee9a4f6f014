// Stand-in for the Google Mobile Ads native AdLoader: a context and the loader the builder made.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {
    public final Context context;
    public final Delegate delegate;

    public interface Delegate {
        void loadAd(AdRequestInfo request) throws RemoteException;
    }

    public AdLoader(Context context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
