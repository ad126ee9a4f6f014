package unnamed;

import android.content.Context;

/**
 * Loads the app id signal on the given executor rather than on the caller's thread.
 */
public final class AsyncProvider implements SignalSource<AppIdSignal> {
    public final Context context;
    public final AnalyticsHelper config;
    public final ContextProvider executor;

    public AsyncProvider(AnalyticsHelper appIdClient, ContextProvider contextProvider, Context context) {
        this.config = appIdClient;
        this.executor = contextProvider;
        this.context = context;
    }

    @Override // unnamed.SignalSource
    public final ListenableFuture<AppIdSignal> provide() {
        return this.executor.submit(new AppIdInfoCallable(this));
    }
}
