package unnamed;

import android.view.View;

/** The promo flipper on the templates list opens the promo link. */
public class FlipperClickListener implements View.OnClickListener {
    public final VideoListFragment3 fragment;

    public FlipperClickListener(VideoListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppConfig.openCustomTab(fragment.getActivity());
    }
}
