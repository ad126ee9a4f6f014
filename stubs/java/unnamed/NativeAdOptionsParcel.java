// Stand-in for the Google Mobile Ads native options parcel.
package unnamed;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}
