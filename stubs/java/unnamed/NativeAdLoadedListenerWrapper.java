// Stand-in for the Google Mobile Ads native-loaded listener wrapper (also seen as NativeAdCallback, NativeAdListenerWrapper, UnifiedAdListenerWrapper, de1).
package unnamed;

public final class NativeAdLoadedListenerWrapper {
    public NativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
