/*
 * Builds a new TaskService on every get() from the context and executor service supplied by its
 * two providers, so each call returns a distinct instance.
 */
package unnamed;

import android.content.Context;

public final class TaskServiceProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> executorProvider;

    public TaskServiceProvider(
            final Provider<Context> contextProvider,
            final Provider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TaskService(contextProvider.get(), executorProvider.get());
    }

}
