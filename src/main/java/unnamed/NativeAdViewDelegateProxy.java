/*
 * Client-side Binder proxy for a native ad view delegate in another process. Every method obtains
 * a parcel carrying the interface token, writes its arguments in a fixed order, and sends a
 * transaction with its own code. The remote side must read the arguments in that same order and
 * under that code, so changing either breaks the call. Only getAssetView reads a reply, unwrapping
 * it into an object wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewDelegateProxy extends BaseProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        // The descriptor given here is the interface token that each parcel starts with.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void setAssetValue(String assetName, IObjectWrapper wrapper) throws RemoteException {
        // The name is written first, then the wrapper, and the remote side reads them in this
        // order.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(assetName);
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(1, parcel);
    }

    @Override
    public final void setClickListener(NativeClickListener listener) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, listener);
        transactAndReadExceptionReturnVoid(8, parcel);
    }

    @Override
    public final void setImpressionView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(3, parcel);
    }

    @Override
    public final void setVideoView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(7, parcel);
    }

    @Override
    public final void setAssetWithIndex(IObjectWrapper wrapper, int index) throws RemoteException {
        // The wrapper is written before the index, matching the remote reader.
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeInt(index);
        transactAndReadExceptionReturnVoid(5, parcel);
    }

    @Override
    public final void setMediaView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(6, parcel);
    }

    @Override
    public final void setOverlayView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(9, parcel);
    }

    @Override
    public final IObjectWrapper getAssetView(String assetName) throws RemoteException {
        // The asset name is the only argument, and the reply parcel is turned into an
        // IObjectWrapper.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(assetName);
        return ParcelUtils.readObjectWrapper(transactAndReadException(2, parcel));
    }
}
