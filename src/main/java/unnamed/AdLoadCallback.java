package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FragContainer;

/** After the categories interstitial closes, opens the category chosen before it showed; then the next ad loads. */
public class AdLoadCallback extends AdListener {
    public final ThemesFragment fragment;

    public AdLoadCallback(ThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        CategoryResponse.Category category = fragment.selectedCategory;
        if (category != null) {
            Intent intent = new Intent(fragment.context, Activity_FragContainer.class);
            intent.putExtra("catid", category.id);
            intent.putExtra("catname", category.name);
            fragment.context.startActivity(intent);
        }
        fragment.setupAds();
    }
}
