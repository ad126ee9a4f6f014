package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends RecyclerView.j {
    public boolean supportsChangeAnimations = true;

    @Override
    public boolean a(RecyclerView.a0 oldHolder, RecyclerView.a0 newHolder, RecyclerView.j.c preInfo, RecyclerView.j.c postInfo) {
        int fromX = preInfo.a;
        int fromY = preInfo.b;
        int toX;
        int toY;
        // When newHolder.t() is true, the end point equals the start point.
        if (newHolder.t()) {
            toX = preInfo.a;
            toY = preInfo.b;
        } else {
            toX = postInfo.a;
            toY = postInfo.b;
        }

        // Every subclass must be ItemAnimator, or this cast throws.
        ItemAnimator animator = (ItemAnimator)this;
        boolean result;
        if (oldHolder == newHolder) {
            result = animator.animateChangeCore(oldHolder, fromX, fromY, toX, toY);
        } else {
            float translationX = oldHolder.a.getTranslationX();
            float translationY = oldHolder.a.getTranslationY();
            float alpha = oldHolder.a.getAlpha();
            // Resetting clears running animations, so translation and alpha are read first and
            // then restored.
            animator.resetAnimation(oldHolder);
            oldHolder.a.setTranslationX(translationX);
            oldHolder.a.setTranslationY(translationY);
            oldHolder.a.setAlpha(alpha);
            animator.resetAnimation(newHolder);
            // Starts the new view where the old one visually sits. Example: fromX 0, toX 100,
            // translationX 10 gives -90. The int cast drops fractions.
            newHolder.a.setTranslationX((float)(-(int)(toX - fromX - translationX)));
            newHolder.a.setTranslationY((float)(-(int)(toY - fromY - translationY)));
            newHolder.a.setAlpha(0.0F);
            animator.pendingChanges.add(new ItemAnimator.ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
            result = true;
        }

        return result;
    }

    public abstract boolean animateChangeCore(RecyclerView.a0 holder, int fromX, int fromY, int toX, int toY);
}
