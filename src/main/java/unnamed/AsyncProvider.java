/*
 * Produces the app-id signal asynchronously. provide hands a new AppIdInfoCallable, built from
 * this provider and so from its context and analytics helper, to the executor.
 */
package unnamed;

import android.content.Context;

public final class AsyncProvider implements SignalSource<AppIdSignal> {
    public final Context context;
    public final AnalyticsHelper analytics;
    public final ListeningExecutorService executor;

    public AsyncProvider(AnalyticsHelper appIdClient, ListeningExecutorService executorService, Context context) {
        this.analytics = appIdClient;
        this.executor = executorService;
        this.context = context;
    }

    @Override
    public final ListenableFuture<AppIdSignal> provide() {
        // Each call submits a fresh task, and the returned future completes when that task has run
        // on the executor.
        return this.executor.submit(new AppIdInfoCallable(this));
    }
}
