/*
 * Runnable that runs a Callable and completes the task source with the returned value, or with the
 * exception the Callable throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final TaskCompletionSource taskSource;
    public final Callable callable;

    public CallableTask(TaskCompletionSource taskSource, Callable callable) {
        this.taskSource = taskSource;
        this.callable = callable;
    }

    public final void run() {
        try {
            taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            // Only Exception is routed to the task source; an Error propagates out of run().
            taskSource.setException(e);
        }

    }
}
