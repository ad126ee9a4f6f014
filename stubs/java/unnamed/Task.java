// Stand-in for gms-tasks Task: a result that completes once; success listeners run on the executor they were added with.
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation);
}
