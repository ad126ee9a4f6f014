// Stand-in for androidx DefaultItemAnimator (renamed): puts a changed item's view at its old place and queues the change; the RecyclerView stand-in runs no animations.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DefaultItemAnimator extends BaseItemAnimator {
    public final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> runningAnimations = new ArrayList<>();

    public static class ChangeInfo {
        public final RecyclerView.ViewHolder oldHolder, newHolder;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                          int fromX, int fromY, int toX, int toY) {
            // Coordinates are dropped; androidx's ChangeInfo keeps them.
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
        }
    }

    /** A holder that stays but moves: its view is put back where it was and the change queued. */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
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
        // Queued as a change of the holder with itself; androidx keeps moves in a separate
        // pending-move list.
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

    /** Called as each animation ends; tells the listeners once none is left. */
    public void dispatchFinishedWhenDone() {
        if (pendingChanges.isEmpty() && runningAnimations.isEmpty()) {
            dispatchAnimationsFinished();
        }
    }
}
