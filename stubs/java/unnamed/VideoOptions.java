// Stand-in for Google Mobile Ads VideoOptions (also seen as VideoSettings, uu0) and its Builder.
package unnamed;

public final class VideoOptions {
    public static final class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
