package unnamed;

import android.view.View;

/** The promo flipper on the templates list opens the promo link. */
public class FlipperClickListener implements View.OnClickListener {
    public final MyTemplatesFragment fragment;

    public FlipperClickListener(MyTemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The link opened does not depend on the view clicked or on the flipper's current page.
        AppConfig.openCustomTab(fragment.getActivity());
    }
}
