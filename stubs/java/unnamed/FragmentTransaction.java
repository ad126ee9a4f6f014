// Stand-in for androidx BackStackRecord (renamed): a set of add operations that runs on its FragmentManager after commit.
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction implements Runnable {
    public final FragmentManager manager;
    private final List<Object[]> mOps = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an add operation (opcmd 1, the only one the callers give). */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // opcmd is ignored here, so every op adds; androidx also replaces, removes and more.
        mOps.add(new Object[]{containerViewId, fragment, tag});
    }

    public int commit() {
        manager.enqueue(this);
        return 0;
    }

    @Override
    public void run() {
        for (Object[] op : mOps) {
            int containerId = (Integer) op[0];
            ViewGroup container = containerId == 0 ? null : (ViewGroup) manager.mHost.findViewById(containerId);
            manager.addFragment((Fragment) op[1], container, (String) op[2]);
        }
    }
}
