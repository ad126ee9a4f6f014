// Stand-in for the Google Mobile Ads native ad implementation: assets held in fields; nothing builds one but a test.
package unnamed;

import android.graphics.drawable.Drawable;

public class UnifiedAdImpl extends UnifiedNativeAd {
    public static final class Image {
        public Drawable drawable;
    }

    public String headline, body, callToAction, advertiser;
    public Double starRating;
    public Image icon;
    public final VideoController videoController = new VideoController();

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Double getStarRating() { return starRating; }

    public String getAdvertiser() { return advertiser; }

    public VideoController getVideoController() { return videoController; }
}
