package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

/** Keeps the latest videos fetched during the splash for the lists to show. */
public class LatestVideosCallback extends TrendingVideosCallback {
    public LatestVideosCallback(Activity_Splesh activity) {
        // Results fill the static Activity_Splesh.cachedLatestVideos list, which outlives the
        // splash screen.
        super(Activity_Splesh.cachedLatestVideos);
    }
}
