package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The refresh card. On the splash's no-internet dialog it starts the splash again once the
 * network is back; on the empty templates and favourites lists it closes the list.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean restart;
    public final Activity activity;

    public RefreshClickListener(Dialog dialog, boolean restart, Activity activity) {
        this.dialog = dialog;
        this.restart = restart;
        this.activity = activity;
    }

    public RefreshClickListener(MyTemplatesFragment fragment) {
        this(null, false, fragment.getActivity());
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            // While offline the tap does nothing, and the dialog stays open.
            if (!NetworkUtil.isNetworkAvailable()) {
                return;
            }
            dialog.dismiss();
        }
        if (restart) {
            // recreate runs the activity's creation again, which repeats the splash's loading.
            activity.recreate();
        } else {
            activity.finish();
        }
    }
}
