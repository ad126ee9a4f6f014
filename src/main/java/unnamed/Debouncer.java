package unnamed;

import android.os.Handler;

/**
 * Posts each dispatch at the front of the handler queue, first running any
 * dispatch that is still pending.
 */
public class Debouncer {

    /**
     * Holds the last task posted; a newer submit runs it first so actions stay in order.
     */
    public PendingTask pending;
    public final TaskQueue queue;
    public final Handler handler;

    public Debouncer(LifecycleHolder queue) {
        this.queue = new TaskQueue(queue);
        this.handler = new Handler();
    }

    public final void submit(LifecycleBase.Event action) {
        if (pending != null) pending.run();
        pending = new PendingTask(queue, action);
        // Posting at the front runs the task ahead of other queued messages. The done flag stops a
        // second run if it was already forced.
        handler.postAtFrontOfQueue(pending);
    }

    public static class PendingTask implements Runnable {
        public boolean done = false;
        public final TaskQueue queue;
        public final LifecycleBase.Event callback;

        public PendingTask(TaskQueue queue, LifecycleBase.Event callback) {
            this.queue = queue;
            this.callback = callback;
        }

        @Override public void run() {
            if (done) {
                return;
            }
            queue.dispatch(callback);
            done = true;
        }
    }
}
