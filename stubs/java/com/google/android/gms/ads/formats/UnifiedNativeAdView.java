// Stand-in for Google Mobile Ads UnifiedNativeAdView: a frame that keeps the asset views registered on it that the code reads back.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.UnifiedNativeAd;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, starRating, advertiser;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    /**
     * The price, store and media setters and setNativeAd discard their argument here, unlike the
     * SDK, which registers the view or binds the ad.
     */
    public void setPriceView(View v) { }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    public void setStoreView(View v) { }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setMediaView(MediaView v) { }
    public void setNativeAd(UnifiedNativeAd ad) { }
}
