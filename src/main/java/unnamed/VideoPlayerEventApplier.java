/*
 * Applies start and stop keys from an event map to a video player's playing state.
 */
package unnamed;

import java.util.Map;

public final class VideoPlayerEventApplier implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        VideoPlayerView videoPlayer = (VideoPlayerView) obj;
        if (map.keySet().contains("start")) {
            videoPlayer.setPlaying(true);
        }
        // If both keys are present, stop is applied last and wins.
        if (map.keySet().contains("stop")) {
            videoPlayer.setPlaying(false);
        }
    }
}
