package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the native ad view delegate; each method sends one transaction with a fixed
 * code.
 */
public final class NativeAdViewDelegateProxy extends RemoteProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void setAssetValue(String assetName, IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(assetName);
        ParcelUtils.writeInterface(parcel, wrapper);
        // The codes must match the remote side exactly; a wrong code would call a different remote
        // method.
        transactAndCheck(1, parcel);
    }

    @Override
    public final void setClickListener(NativeClickListener listener) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, listener);
        transactAndCheck(8, parcel);
    }

    @Override
    public final void setImpressionView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndCheck(3, parcel);
    }

    @Override
    public final void setVideoView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndCheck(7, parcel);
    }

    @Override
    public final void setAssetWithIndex(IObjectWrapper wrapper, int index) throws RemoteException {
        // The wrapper is written before the int, and the remote side must read them in that order.
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeInt(index);
        transactAndCheck(5, parcel);
    }

    @Override
    public final void setMediaView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndCheck(6, parcel);
    }

    @Override
    public final void setOverlayView(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transactAndCheck(9, parcel);
    }

    @Override
    public final IObjectWrapper getAssetView(String assetName) throws RemoteException {
        // This is the only call here that reads a reply, and it reads it as an object wrapper.
        Parcel parcel = obtainData();
        parcel.writeString(assetName);
        return CommonUtils.readObjectWrapper(transactForResult(2, parcel));
    }
}
