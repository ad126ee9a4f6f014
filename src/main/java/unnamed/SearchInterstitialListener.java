/*
 * Resumes the action the user chose before the search screen's interstitial showed, by reading the
 * static pendingAdType that the search screen sets. Any value other than 0 falls through to the
 * photo picker.
 */
package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_SearchVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** After the search screen's interstitial closes: pendingAdType 0 opens the tapped video's preview, 1 the photo picker; then the next ad loads. */
public class SearchInterstitialListener extends AdListener {
    public final Activity_SearchVideo activity;

    public SearchInterstitialListener(Activity_SearchVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // pendingAdType is static, so it holds the choice last made on any search screen instance.
        if (Activity_SearchVideo.pendingAdType == 0) {
            // The video opened here is the one the search screen stored in selectedVideo before
            // showing the ad.
            activity.openVideoPreview(activity.selectedVideo);
        } else {
            activity.startActivity(new Intent(activity, Activity_ImagePicker.class));
            activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        }
        // Loading the next interstitial after either branch readies an ad for the next tap.
        activity.initAds();
    }
}
