// Stand-in for androidx DefaultItemAnimator (renamed): slides a changed item from its old place to its new one and cross-fades replaced views.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemAnimator extends BaseItemAnimator {
    public final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> runningAnimations = new ArrayList<>();

    public static class ChangeInfo {
        public final RecyclerView.ViewHolder oldHolder, newHolder;
        public final int fromX, fromY, toX, toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                          int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** A holder that stays but moves: it starts where it was and slides into place. */
    @Override
    public boolean animateChangeCore(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            dispatchAnimationFinished(holder);
            return false;
        }
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingChanges.add(new ChangeInfo(holder, holder, fromX, fromY, toX, toY));
        return true;
    }

    /** Ends any animation of the holder and puts its view back at rest. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setAlpha(1);
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo info = pendingChanges.get(i);
            if (info.oldHolder == holder || info.newHolder == holder) {
                pendingChanges.remove(i);
            }
        }
    }

    @Override
    public void runPendingAnimations() {
        for (ChangeInfo info : new ArrayList<>(pendingChanges)) {
            if (info.oldHolder != info.newHolder) {
                View oldView = info.oldHolder.itemView;
                ViewPropertyAnimator fadeOut = oldView.animate().alpha(0)
                        .translationX(info.toX - info.fromX).translationY(info.toY - info.fromY);
                runningAnimations.add(info.oldHolder);
                fadeOut.setListener(new ItemAnimationListener(this, info.oldHolder, oldView, fadeOut)).start();
            }
            View view = info.newHolder.itemView;
            ViewPropertyAnimator slide = view.animate().alpha(1).translationX(0).translationY(0);
            runningAnimations.add(info.newHolder);
            slide.setListener(new ItemAnimationListener(this, info.newHolder, view, slide)).start();
        }
        pendingChanges.clear();
    }

    @Override
    public boolean isRunning() {
        return !pendingChanges.isEmpty() || !runningAnimations.isEmpty();
    }

    /** Called as each animation ends; tells the listeners once none is left. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
