/*
 * Provider that, on each get, takes a context and an event store from its two providers and pairs
 * them in a new ContextEventStore. It caches neither.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;

    public ContextAwareFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        return new ContextEventStore(context, eventStore);
    }
}
