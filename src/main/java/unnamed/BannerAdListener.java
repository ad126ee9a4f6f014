/*
 * Shows a loaded banner in the screen's container and replaces whatever the container held before.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/** Puts the banner into the screen's banner layout once it has loaded. */
public class BannerAdListener extends AdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final AdView adView;
    public final Context context;

    public BannerAdListener(Activity activity, LinearLayout container, AdView adView, Context context) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        // With no container, the banner still loads but never appears.
        if (container != null) {
            // Clearing the container first also detaches this adView after an earlier load, so
            // adding it again does not fail because it already has a parent.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
