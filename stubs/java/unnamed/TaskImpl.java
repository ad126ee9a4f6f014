// Stand-in for gms-tasks' Task implementation: completes once with a value or an exception.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized void finish(T value, Exception error) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        result = value;
        exception = error;
        for (Runnable r : pending) r.run();
        pending.clear();
    }

    private synchronized void whenDone(Runnable r) {
        if (complete) r.run(); else pending.add(r);
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenDone(() -> { if (exception == null) executor.execute(() -> listener.onSuccess(result)); });
        return this;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        // This stub runs the continuation on whichever thread finishes or chains the task, while
        // gms runs it on the main thread.
        whenDone(() -> {
            if (exception != null) { next.setException(exception); return; }
            try {
                Task<R> follow = continuation.then(result);
                follow.addOnSuccessListener(Runnable::run, next::setResult);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
