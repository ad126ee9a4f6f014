// Stand-in for the Google Mobile Ads native-loaded listener wrapper.
package unnamed;

public final class NativeAdLoadedListenerWrapper {
    public NativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
