// Stand-in for androidx FragmentManager (renamed): adds fragments' views to their containers and moves each fragment through its lifecycle with the host activity.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public final AppCompatActivity mHost;
    /** The fragment this manager belongs to; null for an activity's manager. */
    public Fragment mParent;
    public final FragmentLifecycleDispatcher mLifecycleCallbacksDispatcher = new FragmentLifecycleDispatcher(this);
    public final List<Fragment> mAdded = new ArrayList<>();
    private final List<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurState = INITIALIZING;

    public FragmentManager(AppCompatActivity host) {
        mHost = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : mAdded) {
            // The search runs from the first added fragment, so when two fragments share a tag the
            // earliest one wins; androidx searches the added fragments newest first.
            if (tag != null && tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Queues a committed transaction; it runs on the main thread's next turn, or when the host starts. */
    void enqueue(FragmentTransaction transaction) {
        mPending.add(transaction);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                executePendingTransactions();
            }
        });
    }

    public boolean executePendingTransactions() {
        boolean ran = !mPending.isEmpty();
        while (!mPending.isEmpty()) {
            mPending.remove(0).run();
        }
        return ran;
    }

    /** Adds the fragment, putting its view in the container, and brings it to this manager's state. */
    public void addFragment(Fragment fragment, ViewGroup container, String tag) {
        // A fragment that is already added is ignored silently here; androidx throws an
        // IllegalStateException for it.
        if (mAdded.contains(fragment)) {
            return;
        }
        fragment.mFragmentManager = this;
        fragment.mContainer = container;
        fragment.mTag = tag;
        mAdded.add(fragment);
        moveToState(fragment, mCurState);
    }

    void dispatchState(int state) {
        mCurState = state;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            moveToState(fragment, state);
        }
    }

    void moveToState(Fragment f, int target) {
        if (f.mState < target) {
            if (f.mState == INITIALIZING) {
                f.mHost = mHost;
                f.onAttach(mHost);
                mLifecycleCallbacksDispatcher.dispatchOnAttached(f, mHost, false);
                f.onCreate(null);
                mLifecycleCallbacksDispatcher.dispatchOnCreated(f, false);
                f.mView = f.onCreateView(LayoutInflater.from(mHost), f.mContainer, null);
                if (f.mView != null) {
                    if (f.mContainer != null) {
                        f.mContainer.addView(f.mView);
                    }
                    f.onViewCreated(f.mView, null);
                    mLifecycleCallbacksDispatcher.dispatchOnViewCreated(f, f.mView, null, false);
                }
                f.onActivityCreated(null);
                mLifecycleCallbacksDispatcher.dispatchOnActivityCreated(f, false);
                f.mState = CREATED;
            }
            if (target >= STARTED && f.mState < STARTED) {
                // No started callback goes to the lifecycle dispatcher here, unlike androidx,
                // which reports the fragment as started.
                f.onStart();
                f.mState = STARTED;
            }
            if (target >= RESUMED && f.mState < RESUMED) {
                f.onResume();
                mLifecycleCallbacksDispatcher.dispatchOnResumed(f, false);
                f.mState = RESUMED;
            }
        } else {
            if (target < RESUMED && f.mState == RESUMED) {
                f.onPause();
                mLifecycleCallbacksDispatcher.dispatchOnPaused(f, false);
                f.mState = STARTED;
            }
            if (target < STARTED && f.mState == STARTED) {
                f.onStop();
                mLifecycleCallbacksDispatcher.dispatchOnStopped(f, false);
                f.mState = CREATED;
            }
            if (target < CREATED && f.mState == CREATED) {
                if (f.mView != null) {
                    f.onDestroyView();
                    ViewParent parent = f.mView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(f.mView);
                    }
                    f.mView = null;
                }
                f.onDestroy();
                mLifecycleCallbacksDispatcher.dispatchOnDestroyed(f, false);
                // Detaching is not reported to the lifecycle dispatcher in this stub, unlike
                // androidx.
                f.onDetach();
                f.mHost = null;
                f.mState = INITIALIZING;
            }
        }
    }
}
