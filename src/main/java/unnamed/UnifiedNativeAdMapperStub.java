package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.List;
import java.util.Objects;

/**
 * Binder stub that answers transaction codes by reading fields of the mapper held by
 * UnifiedNativeAdMapperImpl. The casts to that class assume every concrete subclass is one; any
 * other subclass fails with ClassCastException on the first handled code.
 */
public abstract class UnifiedNativeAdMapperStub extends RemoteStubBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperStub() {
        // This descriptor string is what callers must use for the interface token. Changing it
        // breaks matching with the proxy side.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 2:
                // A null headline is written as a null string, not as an empty one.
                String headline = ((UnifiedNativeAdMapperImpl) this).mapper.headline;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            case 3:
                List images = ((UnifiedNativeAdMapperImpl) this).getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 4:
                String body = ((UnifiedNativeAdMapperImpl) this).mapper.body;
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            case 5:
                // A null icon is sent as a null binder by writeStrongInterface.
                NativeImageInterface icon = ((UnifiedNativeAdMapperImpl) this).getIcon();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, icon);
                break;
            case 6:
                String callToAction = ((UnifiedNativeAdMapperImpl) this).mapper.callToAction;
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 7:
                String advertiser = ((UnifiedNativeAdMapperImpl) this).mapper.advertiser;
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            case 8:
                Double starRating = ((UnifiedNativeAdMapperImpl) this).mapper.starRating;
                // a missing rating is sent as -1
                double d = starRating != null ? starRating.doubleValue() : -1.0;
                parcel2.writeNoException();
                parcel2.writeDouble(d);
                break;
            case 9:
                String store = ((UnifiedNativeAdMapperImpl) this).mapper.store;
                parcel2.writeNoException();
                parcel2.writeString(store);
                break;
            case 10:
                String price = ((UnifiedNativeAdMapperImpl) this).mapper.price;
                parcel2.writeNoException();
                parcel2.writeString(price);
                break;
            case 11:
                // When no video controller is set, the reply still carries a slot, holding a null
                // interface.
                VideoControllerWrapper videoController = ((UnifiedNativeAdMapperImpl) this).mapper.videoController;
                IInterface videoInterface = videoController != null ? videoController.getRemoteInterface() : null;
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, videoInterface);
                break;
            case 12:
                parcel2.writeNoException();
                // Codes 12, 13 and 14 always reply with a null interface, so the reader sees a
                // consistent reply shape.
                ParcelUtils.writeStrongInterface(parcel2, null);
                break;
            case 13:
                // Throws NullPointerException when the mapper is null. That exception escapes
                // before writeNoException, so no reply header is written.
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, null);
                break;
            case 14:
                ((UnifiedNativeAdMapperImpl) this).prepare();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, null);
                break;
            case 15:
                Object adChoicesContent = ((UnifiedNativeAdMapperImpl) this).mapper.adChoicesContent;
                // Non-null content is wrapped so it can cross the binder as an object wrapper.
                // Null stays null rather than being wrapped.
                IInterface adChoicesWrapper = adChoicesContent != null ? new ObjectWrapper<>(adChoicesContent) : null;
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, adChoicesWrapper);
                break;
            case 16:
                Bundle extras = ((UnifiedNativeAdMapperImpl) this).mapper.extras;
                parcel2.writeNoException();
                // The extras bundle may be null. This relies on writeParcelable handling null.
                ParcelUtils.writeParcelable(parcel2, extras);
                break;
            case 17:
                // Booleans travel as ints, 1 for true and 0 for false.
                int impressionFlag = ((UnifiedNativeAdMapperImpl) this).mapper.overrideImpressionRecording ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(impressionFlag);
                break;
            case 18:
                int clickFlag = ((UnifiedNativeAdMapperImpl) this).mapper.overrideClickHandling ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(clickFlag);
                break;
            case 19:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                parcel2.writeNoException();
                break;
            case 20:
                // The wrapped view is read from the request before the mapper is checked. Reads
                // must stay in the order the sender wrote them.
                IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                MediationNativeMapper viewMapper = ((UnifiedNativeAdMapperImpl) this).mapper;
                View view = (View) ObjectWrapper.unwrap(viewWrapper);
                Objects.requireNonNull(viewMapper);
                parcel2.writeNoException();
                break;
            case 21:
                ((UnifiedNativeAdMapperImpl) this).trackViews(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 22:
                IObjectWrapper otherViewWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                MediationNativeMapper otherViewMapper = ((UnifiedNativeAdMapperImpl) this).mapper;
                View otherView = (View) ObjectWrapper.unwrap(otherViewWrapper);
                Objects.requireNonNull(otherViewMapper);
                parcel2.writeNoException();
                break;
            case 23:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                parcel2.writeNoException();
                // Codes 23 to 25 always reply with 0.0, whatever the mapper holds.
                parcel2.writeFloat(0.0F);
                break;
            case 24:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                parcel2.writeNoException();
                parcel2.writeFloat(0.0F);
                break;
            case 25:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                parcel2.writeNoException();
                parcel2.writeFloat(0.0F);
                break;
            default:
                return false;
        }
        return true;
    }
}
