package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;

/**
 * Once the ad SDK reports it is ready, loads the render screen's native ads. Loaded ads go to
 * NativeAdLoadListener.
 */
public class RenderNativeAdLoader extends AdReadyListener {

    /**
     * RenderNativeAdLoader activity element
     */
    public final Activity_VideoRender activity;

    /**
     * RenderNativeAdLoader constructor
     * @param activity Activity_VideoRender activity element
     */
    public RenderNativeAdLoader(Activity_VideoRender activity)
    {
        this.activity = activity;
    }

    /**
     * Loads three native ads into the render screen.
     *
     * @param adResult The ad event result.
     */
    @Override
    public void onAdReady(AdResult adResult) {
        // The listener gets the activity so it can place the loaded ads there.
        NativeAdLoadListener adLoadListener = new NativeAdLoadListener(activity);
        // Each ready event starts another load, requesting three ads whose images are downloaded
        // automatically.
        activity.startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(3)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4), adLoadListener);
    }
}
