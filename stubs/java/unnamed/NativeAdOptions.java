// Stand-in for Google Mobile Ads NativeAdOptions (also seen as NativeAdSettings, NativeOptions, dv0) and its Builder.
package unnamed;

public final class NativeAdOptions {
    final VideoOptions videoOptions;

    NativeAdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
