// Stand-in for AAH_FabulousFragment: a dialog fragment whose subclass fills the dialog in setupDialog and reports the chosen value to its SortListener.
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BaseDialogFragment extends Fragment {
    public interface SortListener {
        void onSortSelected(Object value);
    }

    public String fragmentTag = "sort_dialog";
    /** The view the dialog belongs to (the button that opened it). */
    public View anchorButton;
    public SortListener listener;
    public int contentHeight;
    public int buttonsHeight;
    public ViewGroup buttonsLayout;
    public ViewGroup contentLayout;
    public View dialogView;
    public Dialog dialog;

    /** Attaches the fragment to the manager's activity and shows it as a dialog. */
    public void show(FragmentManager manager, String tag) {
        mTag = tag;
        mFragmentManager = manager;
        mHost = manager.mHost;
        dialog = new Dialog(mHost);
        setupDialog(dialog, 0);
        dialog.show();
    }

    /** Puts the subclass's view in the dialog. */
    public void setupDialog(Dialog dialog, int style) {
        if (dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        dialog.setContentView(dialogView);
    }

    /** Closes the dialog and hands the choice to the listener. */
    public void dismissDialog(Object result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onSortSelected(result);
        }
    }
}
