/*
 * Folds many activities' start and resume calls into one lifecycle. The first start or resume
 * dispatches ON_START or ON_RESUME. delayedPauseRunnable later sends ON_PAUSE and then ON_STOP,
 * but only once the counts are back to zero. stopSent and pauseSent stop an event from being sent
 * twice.
 */
package unnamed;

import android.os.Handler;

public class AppLifecycleOwner implements LifecycleHolder {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int startedCount = 0;
    public int resumedCount = 0;
    public Handler handler;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Both flags start true, so the very first start and resume do dispatch their events.
     */
    public boolean stopSent = true;
    public boolean pauseSent = true;
    // Sends the pending pause and stop events once no activity is resumed or started anymore.
    public Runnable delayedPauseRunnable =
            new Runnable() {
                @Override
                public void run() {
                    AppLifecycleOwner owner = AppLifecycleOwner.this;
                    if (owner.resumedCount == 0) {
                        owner.pauseSent = true;
                        owner.lifecycle.dispatch(LifecycleBase.Event.ON_PAUSE);
                    }
                    // Stop is sent only after pause, which keeps the event order.
                    if (owner.startedCount == 0 && owner.pauseSent) {
                        owner.lifecycle.dispatch(LifecycleBase.Event.ON_STOP);
                        owner.stopSent = true;
                    }
                }
            };
    public ActivityTracker.Listener activityCallbacks = new ActivityTracker.Listener() {

    };

    public void activityResumed() {
        // Only a count change from 0 to 1 acts; later activities just add to the count.
        if (++resumedCount == 1) {
            if (pauseSent) {
                lifecycle.dispatch(LifecycleBase.Event.ON_RESUME);
                pauseSent = false;
            } else {
                // The pause is still pending, so it is cancelled and no pause and resume pair is
                // dispatched; handler must be set by then.
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public LifecycleBase getLifecycle() {
        return this.lifecycle;
    }

    public void activityStarted() {
        if (++startedCount == 1 && stopSent) {
            lifecycle.dispatch(LifecycleBase.Event.ON_START);
            stopSent = false;
        }
    }
}
