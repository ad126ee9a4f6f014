/*
 * Builds the ad layout for a loaded native ad, fills in its text and icon, binds the ad and puts
 * the view into the screen's container. The container is made visible at that point.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** Shows a loaded native ad in the screen's ad container, which stays as it was until one loads. */
public class NativeAdLoadedHandler implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedHandler(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // With a null parent, the layout's root layout params are ignored. The container supplies
        // its own when the view is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_adpt, null);
        // Each asset view is registered before setNativeAd, so the SDK tracks clicks and
        // impressions on them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Only UnifiedAdImpl exposes an icon here, so any other ad type has its icon view hidden.
        UnifiedAdImpl.Image icon = nativeAd instanceof UnifiedAdImpl ? ((UnifiedAdImpl) nativeAd).icon : null;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
        }
        adView.setNativeAd(nativeAd);
        // Removing the old views first means a new ad replaces the previous one instead of
        // stacking below it.
        container.removeAllViews();
        container.addView(adView);
        // The container is shown only here, so it stays in its earlier state until an ad has
        // loaded.
        container.setVisibility(View.VISIBLE);
    }
}
