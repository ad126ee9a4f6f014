package unnamed;

import android.content.Context;

public final class TaskServiceProvider implements ObjectProvider {

    public final ObjectProvider<Context> contextProvider;
    public final ObjectProvider<ContextProvider> pwProvider;

    public TaskServiceProvider(
            final ObjectProvider<Context> contextProvider,
            final ObjectProvider<ContextProvider> pwProvider) {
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
