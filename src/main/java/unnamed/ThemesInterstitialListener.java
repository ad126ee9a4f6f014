package unnamed;

/** After the categories interstitial closes, opens the category chosen before it showed; then the next ad loads. */
public class ThemesInterstitialListener extends AdListener {
    public final ThemesFragment fragment;

    public ThemesInterstitialListener(ThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        if (fragment.selectedCategory != null) {
            fragment.openCategory(fragment.selectedCategory);
        }
        fragment.setupAds();
    }
}
