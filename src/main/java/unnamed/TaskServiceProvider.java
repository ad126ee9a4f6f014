package unnamed;

import android.content.Context;

public final class TaskServiceProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<ContextProvider> pwProvider;

    public TaskServiceProvider(
            final Provider<Context> contextProvider,
            final Provider<ContextProvider> pwProvider) {
        this.contextProvider = contextProvider;
        this.pwProvider = pwProvider;
    }

    @Override
    public final Object get() {
        // Builds a new TaskService on every get() and reads both providers each time. Nothing is
        // cached.
        return new TaskService(contextProvider.get(), pwProvider.get());
    }

}
