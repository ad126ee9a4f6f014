package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;

/** Ties the transition popup to the render screen whose current clip it changes. */
public class VideoRenderTransitionCallback implements TransitionPopupWindow.TransitionCallback {
    /**
     * Holds the render screen for as long as the popup keeps this callback.
     */
    public final Activity_VideoRender activity;

    public VideoRenderTransitionCallback(Activity_VideoRender activity) {
        this.activity = activity;
    }
}
