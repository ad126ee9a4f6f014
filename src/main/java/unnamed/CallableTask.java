package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs the callable and completes the task source with either its value or the exception it
 * throws.
 */
public final class CallableTask implements Runnable {
    public final TaskSource result;
    public final Callable callable;

    public CallableTask(TaskSource result, Callable callable) {
        this.result = result;
        this.callable = callable;
    }

    public final void run() {
        try {
            result.setResult(this.callable.call());
        } catch (Exception e) {
            result.setException(e);
        }

    }
}
