/*
 * Once the category list's interstitial closes, performs the action that was waiting for it.
 * pendingAdType is 0 for the tapped video's preview, 1 for the photo picker, and any other value
 * for search. Afterwards the next ad is loaded.
 */
package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** After the list's interstitial closes: pendingAdType 0 opens the tapped video's preview, 1 the photo picker, 2 search; then the next ad loads. */
public class CategoryVideosInterstitialListener extends AdListener {
    public final CategoryVideosFragment fragment;

    public CategoryVideosInterstitialListener(CategoryVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // pendingAdType is static, so it must be set before the ad shows. Any value other than 0
        // or 1 falls through to search.
        if (CategoryVideosFragment.pendingAdType == 0) {
            fragment.openVideoPreview(fragment.selectedVideo);
        } else if (CategoryVideosFragment.pendingAdType == 1) {
            fragment.context.startActivity(new Intent(fragment.context, Activity_ImagePicker.class));
            // The transition has to be set right after startActivity so that it applies to this
            // launch.
            fragment.getActivity().overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } else {
            fragment.openSearchActivity();
        }
        // Runs after every close, whichever branch was taken, so the next tap again has an
        // interstitial ready.
        fragment.initAds();
    }
}
