/*
 * Answers Binder transactions for a native-ad mapper interface by reading fields of the subclass's
 * mapper and writing them into the reply parcel. The constructor hands the interface descriptor to
 * BaseStub. dispatchTransaction casts this to UnifiedNativeAdMapperImpl for every handled code, so
 * any other subclass throws ClassCastException on the first handled call. Each handled code writes
 * the no-exception header before its value and then returns true.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.List;
import java.util.Objects;

public abstract class UnifiedNativeAdMapperStub extends BaseStub implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel dataParcel, Parcel replyParcel, int flags) throws RemoteException {
        switch (transactionCode) {
            case 2:
                // String fields are written as they are, so a null field goes out as a null
                // string.
                String headline = ((UnifiedNativeAdMapperImpl) this).mapper.headline;
                replyParcel.writeNoException();
                replyParcel.writeString(headline);
                break;
            case 3:
                // Parcel.writeList also accepts a null list, writing it as null.
                List images = ((UnifiedNativeAdMapperImpl) this).getImages();
                replyParcel.writeNoException();
                replyParcel.writeList(images);
                break;
            case 4:
                String body = ((UnifiedNativeAdMapperImpl) this).mapper.body;
                replyParcel.writeNoException();
                replyParcel.writeString(body);
                break;
            case 5:
                // The icon crosses as a strong binder and may be null.
                NativeImageInterface icon = ((UnifiedNativeAdMapperImpl) this).getIcon();
                replyParcel.writeNoException();
                ParcelUtils.writeStrongInterface(replyParcel, icon);
                break;
            case 6:
                String callToAction = ((UnifiedNativeAdMapperImpl) this).mapper.callToAction;
                replyParcel.writeNoException();
                replyParcel.writeString(callToAction);
                break;
            case 7:
                String advertiser = ((UnifiedNativeAdMapperImpl) this).mapper.advertiser;
                replyParcel.writeNoException();
                replyParcel.writeString(advertiser);
                break;
            case 8:
                Double starRating = ((UnifiedNativeAdMapperImpl) this).mapper.starRating;
                // a missing rating is sent as -1
                double ratingValue = starRating != null ? starRating.doubleValue() : -1.0;
                replyParcel.writeNoException();
                replyParcel.writeDouble(ratingValue);
                break;
            case 9:
                String store = ((UnifiedNativeAdMapperImpl) this).mapper.store;
                replyParcel.writeNoException();
                replyParcel.writeString(store);
                break;
            case 10:
                String price = ((UnifiedNativeAdMapperImpl) this).mapper.price;
                replyParcel.writeNoException();
                replyParcel.writeString(price);
                break;
            case 11:
                VideoControllerWrapper videoController = ((UnifiedNativeAdMapperImpl) this).mapper.videoController;
                // Without a video controller a null binder is sent in place of an interface.
                IInterface videoInterface = videoController != null ? videoController.getRemoteInterface() : null;
                replyParcel.writeNoException();
                ParcelUtils.writeStrongInterface(replyParcel, videoInterface);
                break;
            case 12:
                replyParcel.writeNoException();
                // Code 12 always answers with a null interface.
                ParcelUtils.writeStrongInterface(replyParcel, null);
                break;
            case 13:
                // Only checks that a mapper exists; a null mapper throws NullPointerException
                // before the reply header is written, as in codes 19, 20, 22 and 23 to 25.
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                replyParcel.writeNoException();
                ParcelUtils.writeStrongInterface(replyParcel, null);
                break;
            // prepare runs first, and a null interface is still the reply.
            case 14:
                ((UnifiedNativeAdMapperImpl) this).prepare();
                replyParcel.writeNoException();
                ParcelUtils.writeStrongInterface(replyParcel, null);
                break;
            case 15:
                Object adChoicesContent = ((UnifiedNativeAdMapperImpl) this).mapper.adChoicesContent;
                // Non-null content is wrapped in an ObjectWrapper so it can cross as a binder;
                // null stays null.
                IInterface adChoicesWrapper = adChoicesContent != null ? new ObjectWrapper<>(adChoicesContent) : null;
                replyParcel.writeNoException();
                ParcelUtils.writeStrongInterface(replyParcel, adChoicesWrapper);
                break;
            case 16:
                Bundle extras = ((UnifiedNativeAdMapperImpl) this).mapper.extras;
                replyParcel.writeNoException();
                ParcelUtils.writeParcelable(replyParcel, extras);
                break;
            case 17:
                // Booleans are sent as int 1 or 0, as in code 18.
                int impressionFlag = ((UnifiedNativeAdMapperImpl) this).mapper.overrideImpressionRecording ? 1 : 0;
                replyParcel.writeNoException();
                replyParcel.writeInt(impressionFlag);
                break;
            case 18:
                int clickFlag = ((UnifiedNativeAdMapperImpl) this).mapper.overrideClickHandling ? 1 : 0;
                replyParcel.writeNoException();
                replyParcel.writeInt(clickFlag);
                break;
            case 19:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                replyParcel.writeNoException();
                break;
            case 20:
                // Reads one binder from the request and unwraps it; the cast throws
                // ClassCastException if the wrapped object is not a View.
                IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(dataParcel.readStrongBinder());
                MediationNativeMapper viewMapper = ((UnifiedNativeAdMapperImpl) this).mapper;
                View view = (View) ObjectWrapper.unwrap(viewWrapper);
                Objects.requireNonNull(viewMapper);
                replyParcel.writeNoException();
                break;
            // Reads three binders in sequence and passes them to trackViews in the same order, so
            // the caller must write them in matching order.
            case 21:
                ((UnifiedNativeAdMapperImpl) this).trackViews(IObjectWrapper.Stub.asInterface(dataParcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(dataParcel.readStrongBinder()), IObjectWrapper.Stub.asInterface(dataParcel.readStrongBinder()));
                replyParcel.writeNoException();
                break;
            case 22:
                IObjectWrapper otherViewWrapper = IObjectWrapper.Stub.asInterface(dataParcel.readStrongBinder());
                MediationNativeMapper otherViewMapper = ((UnifiedNativeAdMapperImpl) this).mapper;
                View otherView = (View) ObjectWrapper.unwrap(otherViewWrapper);
                Objects.requireNonNull(otherViewMapper);
                replyParcel.writeNoException();
                break;
            // Codes 23 to 25 each reply with 0.0 after the mapper check.
            case 23:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                replyParcel.writeNoException();
                replyParcel.writeFloat(0.0F);
                break;
            case 24:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                replyParcel.writeNoException();
                replyParcel.writeFloat(0.0F);
                break;
            case 25:
                Objects.requireNonNull(((UnifiedNativeAdMapperImpl) this).mapper);
                replyParcel.writeNoException();
                replyParcel.writeFloat(0.0F);
                break;
            default:
                // Returning false reports that the code was not handled here.
                return false;
        }
        return true;
    }
}
