package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

/** Keeps the latest videos fetched during the splash for the lists to show. */
public class BannerListCallback implements ApiCallback<VideoData> {
    public final Activity_Splesh activity;

    public BannerListCallback(Activity_Splesh activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<VideoData> call, ApiResponse<VideoData> response) {
        if (response.body != null && response.body.items != null) {
            Activity_Splesh.cachedBannerAds.clear();
            Activity_Splesh.cachedBannerAds.addAll(response.body.items);
        }
    }

    @Override
    public void onFailure(ApiCall<VideoData> call, Throwable t) {
        t.printStackTrace();
    }
}
