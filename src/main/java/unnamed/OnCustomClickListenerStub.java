/*
 * Receives binder transactions under the IOnCustomClickListener descriptor and turns code 1 into
 * an onCustomClick call. The stub reads an ad binder and then a string from the parcel, so callers
 * must write them in that order. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomClickListenerStub extends BaseStub implements OnCustomClickListener {

    /**
     * Default constructor.
     */
    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client"
                + ".IOnCustomClickListener");
    }

    @Override
    public final boolean dispatchTransaction(
            final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                NativeCustomTemplateAd customTemplateAd;
                // A null binder gives the click handler a null ad rather than failing.
                if (binder == null) {
                    customTemplateAd = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    // A binder from the same process yields its local object directly; otherwise a
                    // proxy wraps the binder.
                    customTemplateAd = localInterface instanceof NativeCustomTemplateAd
                            ? (NativeCustomTemplateAd) localInterface
                            : new NativeCustomTemplateAdProxy(binder);
                }
                ((CustomClickListenerAdapter) this).onCustomClick(customTemplateAd, data.readString());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
