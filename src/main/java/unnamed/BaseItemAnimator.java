/*
 * Base RecyclerView item animator whose change handling runs through DefaultItemAnimator. A change
 * on one holder becomes a move. A change between two holders queues a ChangeInfo in
 * pendingChanges, with the new view placed over the old one and hidden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends RecyclerView.ItemAnimator {
    public boolean supportsChangeAnimations = true;

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        int toX;
        int toY;
        // When newHolder.shouldIgnore() is true, the end point equals the start point.
        if (newHolder.shouldIgnore()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }

        // Every subclass must be DefaultItemAnimator, or this cast throws.
        DefaultItemAnimator animator = (DefaultItemAnimator)this;
        boolean result;
        // With the same holder, the change is handled as a move and the move's result is returned
        // unchanged.
        if (oldHolder == newHolder) {
            result = animator.animateMove(oldHolder, fromX, fromY, toX, toY);
        } else {
            // The old view's current offsets and alpha are read before resetAnimation and written
            // back after it, so the old view keeps drawing where it is now.
            float translationX = oldHolder.itemView.getTranslationX();
            float translationY = oldHolder.itemView.getTranslationY();
            float alpha = oldHolder.itemView.getAlpha();
            animator.resetAnimation(oldHolder);
            oldHolder.itemView.setTranslationX(translationX);
            oldHolder.itemView.setTranslationY(translationY);
            oldHolder.itemView.setAlpha(alpha);
            animator.resetAnimation(newHolder);
            // The new view is offset back onto the old view's spot on screen. With fromX 0, toX
            // 100 and an old translationX of 10, it gets -90 and draws at 10. The int cast drops
            // any fraction.
            newHolder.itemView.setTranslationX((float)(-(int)(toX - fromX - translationX)));
            newHolder.itemView.setTranslationY((float)(-(int)(toY - fromY - translationY)));
            newHolder.itemView.setAlpha(0.0F);
            animator.pendingChanges.add(new DefaultItemAnimator.ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
            // Returning true tells RecyclerView to call runPendingAnimations, which is where the
            // queued ChangeInfo gets played.
            result = true;
        }

        return result;
    }

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);
}
