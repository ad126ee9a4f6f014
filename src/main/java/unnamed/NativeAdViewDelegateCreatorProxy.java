/*
 * Client-side binder proxy for the native ad view delegate creator interface. createNativeAdView
 * writes three object wrappers and a fixed int into a parcel, sends it as transaction 1, and
 * returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewDelegateCreatorProxy extends BaseProxy implements NativeAdViewCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createNativeAdView(IObjectWrapper objectWrapperInterface, IObjectWrapper objectWrapperInterface2, IObjectWrapper objectWrapperInterface3, int i) throws RemoteException {
        // The parcel starts with the interface token, so the remote side can check the descriptor
        // given to the constructor.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(data, objectWrapperInterface);
        ParcelUtils.writeInterface(data, objectWrapperInterface2);
        ParcelUtils.writeInterface(data, objectWrapperInterface3);
        data.writeInt(204204000);
        Parcel reply = transactAndReadException(1, data);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        reply.recycle();
        return binder;
    }
}
