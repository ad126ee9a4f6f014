package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Delivers only the pause event to each callback it is handed.
 */
public final class ActivityPauseDispatcher implements ActivityStateDispatcher {

    /**
     * The activity handed to the callbacks.
     */
    public final Activity activity;

    /**
     * Instantiates a new activity paused dispatcher.
     *
     * @param activity The activity
     */
    public ActivityPauseDispatcher(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyPaused(
            final Application.ActivityLifecycleCallbacks callback) {
        // The activity passed on is always the one fixed at construction. It never comes from the
        // callback.
        callback.onActivityPaused(activity);
    }

}
