// Stand-in for createchance ImageEditor's IEManager (GL transition engine): plain, it records the transition set per clip and draws nothing.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ImageEffectManager {
    public static class Holder {
        public static final ImageEffectManager instance = new ImageEffectManager();
    }

    /** A clip's transition as set: which one and for how long. */
    public static class TransitionOperator {
        public final TransitionRenderer transition;
        public final int durationMs;

        public TransitionOperator(TransitionRenderer transition, int durationMs) {
            this.transition = transition;
            this.durationMs = durationMs;
        }
    }

    public static class Clip {
        /** Null while the clip has no transition. */
        public List<TransitionOperator> operatorList;
    }

    public final List<Clip> clipList = new ArrayList<>();

    /** The preview flag is ignored: nothing is drawn. */
    public void setTransition(int clipIndex, TransitionRenderer transition, int durationMs, boolean preview) {
        if (clipIndex < 0 || clipIndex >= clipList.size()) {
            Log.e("IEManager", "Set transition failed, clip index invalid: " + clipIndex);
            return;
        }
        List<TransitionOperator> operators = new ArrayList<>();
        operators.add(new TransitionOperator(transition, durationMs));
        clipList.get(clipIndex).operatorList = operators;
    }
}
