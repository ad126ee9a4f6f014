package unnamed;

import android.view.View;

/** The categories' retry card: loads the categories again when the network is there. */
public class RetryClickListener implements View.OnClickListener {
    public final CategoriesFragment fragment;

    public RetryClickListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a network the tap does nothing and the retry card stays on screen.
        if (NetworkUtil.isNetworkAvailable()) {
            fragment.loadCategories(false);
        }
    }
}
