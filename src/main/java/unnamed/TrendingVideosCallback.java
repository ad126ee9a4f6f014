/*
 * Fills a shared list with the trending videos from a Retrofit call, replacing its contents only
 * when the answer has a body with a non-null item list.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

import java.util.List;

/** Keeps the trending videos fetched during the splash for the lists to show. */
public class TrendingVideosCallback implements Callback<VideoData> {
    public final List<VideoData.VideoItem> cache;

    public TrendingVideosCallback(Activity_Splesh activity) {
        // Fills the static list on the splash class, shared by every instance.
        this(Activity_Splesh.cachedTrendingVideos);
    }

    TrendingVideosCallback(List<VideoData.VideoItem> cache) {
        this.cache = cache;
    }

    @Override
    public void onResponse(Call<VideoData> call, Response<VideoData> response) {
        if (response.body() != null && response.body().items != null) {
            // Clearing before adding replaces the old entries; an empty server list empties the
            // cache, while a missing body or list keeps the old entries.
            cache.clear();
            cache.addAll(response.body().items);
        }
    }

    @Override
    public void onFailure(Call<VideoData> call, Throwable t) {
        // On failure the cache is left as it was.
        t.printStackTrace();
    }
}
