// Stand-in for Google Mobile Ads VideoController: a native ad's video; there is none.
package unnamed;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }

    /**
     * Always false here, unlike the Mobile Ads SDK, where an ad with a video asset gives true.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }
}
