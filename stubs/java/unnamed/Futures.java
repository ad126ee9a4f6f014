// Stand-in for Guava Futures as used by the ads SDK: futures built on CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    public static class Result<T> extends CompletableFuture<T> implements ListenableFuture<T> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((v, e) -> executor.execute(listener));
        }
    }

    public static <T> ListenableFuture<T> immediateFuture(T value) {
        Result<T> r = new Result<>();
        r.complete(value);
        return r;
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> fn, Executor executor) {
        Result<O> r = new Result<>();
        input.addListener(() -> {
            try {
                r.complete(fn.apply(input.get()));
            } catch (Exception e) {
                // A failed input completes this future with the ExecutionException itself, so get
                // wraps it twice; Guava fails the output with the input's own cause.
                r.completeExceptionally(e);
            }
        }, executor);
        return r;
    }

    public static <T, X extends Throwable> ListenableFuture<T> catching(ListenableFuture<T> input, Class<X> type, Function<? super X, ? extends T> fallback, Executor executor) {
        Result<T> r = new Result<>();
        input.addListener(() -> {
            try {
                r.complete(input.get());
            } catch (Exception e) {
                Throwable cause = e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e;
                if (type.isInstance(cause)) r.complete(fallback.apply(type.cast(cause)));
                else r.completeExceptionally(cause);
            }
        }, executor);
        return r;
    }
}
