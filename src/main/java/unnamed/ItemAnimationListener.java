/*
 * Listens to one item's property animation for a DefaultItemAnimator. When the animation ends, it
 * detaches itself, reports the holder finished, removes the holder from the animator's running
 * list and then calls dispatchFinishedWhenDone. A cancel only resets the view's alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder holder;
    public final DefaultItemAnimator itemAnimator;
    public final ViewPropertyAnimator propertyAnimator;
    public final View itemView;

    public ItemAnimationListener(
            DefaultItemAnimator itemAnimator,
            final RecyclerView.ViewHolder holder,
            final View itemView,
            final ViewPropertyAnimator propertyAnimator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.itemView = itemView;
        this.propertyAnimator = propertyAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Nothing to do when the animation starts.
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The ViewPropertyAnimator belongs to the view and is reused, so clearing the listener
        // keeps a later animation on the same view from calling this one.
        this.propertyAnimator.setListener(null);
        this.itemAnimator.dispatchAnimationFinished(this.holder);
        // The holder leaves the running list before dispatchFinishedWhenDone, so that call sees
        // the list without it.
        this.itemAnimator.runningAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Animator calls onAnimationEnd after a cancel, so the cleanup above still runs; this only
        // makes the view fully opaque again.
        itemView.setAlpha(1);
    }
}
