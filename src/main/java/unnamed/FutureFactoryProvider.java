package unnamed;

import android.content.Context;

/**
 * Creates signal futures by submitting a task to the given factory; the context argument is not
 * kept.
 */
public final class FutureFactoryProvider implements SignalSource<SignalResult> {
    public final ContextProvider factory;

    public FutureFactoryProvider(Context context, ContextProvider factory) {
        this.factory = factory;
    }

    @Override
    public final ListenableFuture<SignalResult> provide() {
        return this.factory.submit(new FutureFactoryTask(this));
    }
}
