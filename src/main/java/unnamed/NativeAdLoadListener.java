/*
 * Reacts to native ad load results for the video render screen. A failed load hides the ad layout
 * and logs an error. A successful load shows the layout, takes the first received ad, records an
 * impression, and fills in the free-app image and title.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class NativeAdLoadListener implements AdEventListener {

    public final Activity_VideoRender activity;

    public NativeAdLoadListener(Activity_VideoRender activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        this.activity.nativeAdLayout.setVisibility(View.GONE);
        Log.e("MyApplication", "Error while loading Ad");
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
        ArrayList<NativeAdDetails> ads = this.activity.startAppNativeAd.getNativeAds();
        // An empty result keeps whatever ad details the activity already held, so an earlier ad
        // may be shown again.
        if (ads.size() > 0) {
            this.activity.nativeAdDetails = ads.get(0);
        }
        NativeAdDetails adDetails = this.activity.nativeAdDetails;
        if (adDetails != null) {
            adDetails.sendImpression(this.activity.activity);
            // Both views must exist. If either is null, nothing is filled or enabled, although the
            // impression was already sent.
            if (!(this.activity.freeAppImage == null || this.activity.freeAppText == null)) {
                this.activity.freeAppImage.setEnabled(true);
                this.activity.freeAppText.setEnabled(true);
                this.activity.freeAppImage.setImageBitmap(this.activity.nativeAdDetails.getImageBitmap());
                this.activity.freeAppText.setText(this.activity.nativeAdDetails.getTitle());
            }
        }
    }
}
