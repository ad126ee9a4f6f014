// Stand-in for androidx Fragment: a piece of a screen whose view and lifecycle its FragmentManager drives.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppCompatActivity;
import unnamed.FragmentManager;

public class Fragment {
    public View mView;
    public ViewGroup mContainer;
    public boolean mHidden;
    /** Set by each base lifecycle method; an override that skips super sets it itself. */
    public boolean mCalled;
    public String mTag;
    /** Lifecycle step reached: one of FragmentManager's states. */
    public int mState = FragmentManager.INITIALIZING;
    public FragmentManager mFragmentManager;
    public AppCompatActivity mHost;

    /**
     * This gives null before a manager is set, where the real Fragment throws
     * IllegalStateException.
     */
    public final FragmentManager getParentFragmentManager() {
        return mFragmentManager;
    }

    public final AppCompatActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final View getView() {
        return mView;
    }

    /**
     * While detached this throws NullPointerException, where the real Fragment throws
     * IllegalStateException, and startActivity does the same.
     */
    public final String getString(int resId) {
        return mHost.getString(resId);
    }

    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }
}
