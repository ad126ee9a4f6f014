package unnamed;

import android.content.Context;

/**
 * Creates signal futures by submitting a task to the given executor; the context argument is not
 * kept.
 */
public final class FutureFactoryProvider implements SignalSource<SignalResult> {
    public final ListeningExecutorService executor;

    public FutureFactoryProvider(Context context, ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<SignalResult> provide() {
        return this.executor.submit(new FutureFactoryTask(this));
    }
}
