// Stand-in for Google Mobile Ads NativeAdOptions (also seen as NativeAdSettings, NativeOptions, dv0) and its Builder.
package unnamed;

public final class NativeAdOptions {
    public static final class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
