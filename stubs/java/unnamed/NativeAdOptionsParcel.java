// Stand-in for the Google Mobile Ads native options parcel (also seen as NativeAdOptionsWrapper, NativeOptionsParcel, NativeAdSettingsParcel, lb1).
package unnamed;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}
