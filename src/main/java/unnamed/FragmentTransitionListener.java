/*
 * Animator listener that completes a fragment's exit view transition once the animation ends. It
 * releases the exiting view from its container, detaches itself from the animator, and re-applies
 * hiding to a fragment that was hidden in the meantime.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Listener for removing view after fragment transition
 */
public class FragmentTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final Fragment fragment;

    public FragmentTransitionListener(FragmentAnimator impl, ViewGroup container, View exitingView, Fragment overlappingFragment) {
        this.container = container;
        this.view = exitingView;
        this.fragment = overlappingFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Releases the view the container kept during the transition, so it can be removed.
        this.container.endViewTransition(this.view);
        animator.removeListener(this);
        Fragment fragment = this.fragment;
        View fragmentView = fragment.mView;
        if (fragmentView != null && fragment.mHidden) {
            // A fragment hidden during the animation is kept invisible afterwards.
            fragmentView.setVisibility(View.GONE);
        }
    }
}
