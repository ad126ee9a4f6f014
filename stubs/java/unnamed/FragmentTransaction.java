// Stand-in for androidx BackStackRecord (renamed): a set of add operations that runs on its FragmentManager after commit.
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction implements Runnable {
    public static final int OP_ADD = 1;

    public final FragmentManager manager;
    private final List<Object[]> mOps = new ArrayList<>();
    private boolean mCommitted;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation; only OP_ADD is supported. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("Unsupported operation " + opcmd);
        }
        mOps.add(new Object[]{containerViewId, fragment, tag});
    }

    public int commit() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        manager.enqueue(this);
        return 0;
    }

    @Override
    public void run() {
        for (Object[] op : mOps) {
            int containerId = (Integer) op[0];
            ViewGroup container = containerId == 0 ? null : (ViewGroup) manager.mHost.findViewById(containerId);
            if (containerId != 0 && container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                        + " for fragment " + op[1]);
            }
            manager.addFragment((Fragment) op[1], container, (String) op[2]);
        }
    }
}
