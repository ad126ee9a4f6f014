package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

/** Keeps the trending videos fetched during the splash for the lists to show. */
public class PopupListCallback implements Callback<VideoData> {
    public final Activity_Splesh activity;

    public PopupListCallback(Activity_Splesh activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoData> call, Response<VideoData> response) {
        if (response.body() != null && response.body().items != null) {
            Activity_Splesh.cachedPopupAds.clear();
            Activity_Splesh.cachedPopupAds.addAll(response.body().items);
        }
    }

    @Override
    public void onFailure(Call<VideoData> call, Throwable t) {
        t.printStackTrace();
    }
}
