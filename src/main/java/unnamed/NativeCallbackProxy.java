/*
 * Sends a single string to a remote Binder object under the native-callback interface descriptor,
 * using transaction code 2 and returning no value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCallbackProxy extends BaseProxy implements NativeCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void sendString(String string) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(string);
        transactAndReadExceptionReturnVoid(2, parcel);
    }
}
