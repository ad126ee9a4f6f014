// Stand-in for Google Mobile Ads NativeAdOptions and its Builder.
package unnamed;

public final class NativeAdOptions {
    public static final class Builder {
        public VideoOptions videoOptions;

        /**
         * videoOptions is dropped here. The real builder carries it into the options it builds.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
