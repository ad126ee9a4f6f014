package unnamed;

/**
 * Runnable used to dispatch the result of a task to the listener interested
 * in the result of the task.
 */
public final class ResultDispatchRunnable implements Runnable {
    public final TaskDispatcher.TaskHandle handle;
    public final TaskResult result;

    @Override
    public final void run() {
        // The empty synchronized block takes and releases the result's monitor, so any thread
        // holding that lock has to let go before the listener is called.
        final TaskResult result = this.result;
        synchronized (result) {
        }
        this.handle.listener.onResult(result);
    }

    public ResultDispatchRunnable(final TaskDispatcher.TaskHandle handle, final TaskResult result) {
        this.handle = handle;
        this.result = result;
    }
}
