package unnamed;

import android.content.Context;

/**
 * Loads the app id signal on the given executor rather than on the caller's thread.
 */
public final class AsyncProvider implements BrowserProvider<AppIdSignal> {
    public final Context context;
    public final AppIdClient client;
    public final ContextProvider executor;

    public AsyncProvider(AppIdClient appIdClient, ContextProvider contextProvider, Context context) {
        this.client = appIdClient;
        this.executor = contextProvider;
        this.context = context;
    }

    @Override // unnamed.BrowserProvider
    public final PendingResult<AppIdSignal> get() {
        return this.executor.submit(new AppIdInfoCallable(this));
    }
}
