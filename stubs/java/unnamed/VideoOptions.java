// Stand-in for Google Mobile Ads VideoOptions and its Builder.
package unnamed;

public final class VideoOptions {
    public static final class Builder {
        public boolean startMuted;

        /**
         * Ignores startMuted, unlike the SDK's Builder, whose built options keep it.
         */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
