/*
 * Continues the template adapter's tap once its interstitial is dismissed, using the static
 * lastShownSlot and the adapter's selectedItem and context. Any slot other than 1 opens the
 * picker.
 */
package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoPreview;

/** After the templates interstitial closes: slot 1 opens the tapped template's preview, 0 the photo picker; then the next ad loads. */
public class TemplateInterstitialListener extends AdListener {
    public final TemplateAdapter adapter;

    public TemplateInterstitialListener(TemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        // lastShownSlot is static, so it reflects the slot last set by any adapter instance.
        if (TemplateAdapter.lastShownSlot == 1) {
            Intent intent = new Intent(adapter.context, Activity_VideoPreview.class);
            // The preview gets the name, the network video URL and the webm URL of the chosen
            // template.
            intent.putExtra("name", adapter.selectedItem.name);
            intent.putExtra("videoUrl", adapter.selectedItem.videoUrl);
            intent.putExtra("webmUrl", adapter.selectedItem.webmUrl);
            adapter.context.startActivity(intent);
        } else {
            adapter.context.startActivity(new Intent(adapter.context, Activity_ImagePicker.class));
        }
        // Requesting the next ad after either branch keeps one ready for the following tap.
        adapter.initAds();
    }
}
