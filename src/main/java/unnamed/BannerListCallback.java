package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

/** Keeps the latest videos fetched during the splash for the lists to show. */
public class BannerListCallback implements Callback<VideoData> {
    public final Activity_Splesh activity;

    public BannerListCallback(Activity_Splesh activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoData> call, Response<VideoData> response) {
        if (response.body() != null && response.body().items != null) {
            Activity_Splesh.cachedBannerAds.clear();
            Activity_Splesh.cachedBannerAds.addAll(response.body().items);
        }
    }

    @Override
    public void onFailure(Call<VideoData> call, Throwable t) {
        t.printStackTrace();
    }
}
