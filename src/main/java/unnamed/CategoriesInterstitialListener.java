package unnamed;

/** After the categories interstitial closes, opens the category chosen before it showed; then the next ad loads. */
public class CategoriesInterstitialListener extends AdListener {
    public final CategoriesFragment fragment;

    public CategoriesInterstitialListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        if (fragment.selectedCategory != null) {
            fragment.openCategory(fragment.selectedCategory);
        }
        // Runs whether or not a category was chosen, so every close requests a fresh ad.
        fragment.setupAds();
    }
}
