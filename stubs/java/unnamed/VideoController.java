// Stand-in for Google Mobile Ads VideoController (also seen as AdMediaContent, tu0): a native ad's video, none unless a test sets it.
package unnamed;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }

    public boolean hasVideo;
    VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
