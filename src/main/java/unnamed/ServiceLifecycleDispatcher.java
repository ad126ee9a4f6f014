/*
 * Feeds lifecycle events for one owner into a LifecycleRegistry through a Handler on the
 * constructing thread's looper. The latest posted PendingTask is kept in pending, so submit can
 * flush it before posting the next one.
 */
package unnamed;

import android.os.Handler;

/**
 * Posts each dispatch ahead of the handler's other messages, first running any
 * dispatch that is still pending.
 */
public class ServiceLifecycleDispatcher {

    public PendingTask pending;
    public final LifecycleRegistry registry;
    public final Handler handler;

    public ServiceLifecycleDispatcher(LifecycleHolder owner) {
        this.registry = new LifecycleRegistry(owner);
        this.handler = new Handler();
    }

    public final void submit(LifecycleBase.Event event) {
        // If the handler has not yet run the previous event, submit runs it now, so events reach
        // the registry in the order they were submitted.
        if (pending != null) pending.run();
        pending = new PendingTask(registry, event);
        handler.postAtFrontOfQueue(pending);
    }

    public static class PendingTask implements Runnable {
        /**
         * Set after the first dispatch, so a task that submit has already run does nothing when
         * the handler later runs its queued copy.
         */
        public boolean done = false;
        public final LifecycleRegistry registry;
        public final LifecycleBase.Event event;

        public PendingTask(LifecycleRegistry registry, LifecycleBase.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override public void run() {
            if (done) {
                return;
            }
            registry.dispatch(event);
            done = true;
        }
    }
}
