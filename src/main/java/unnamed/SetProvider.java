package unnamed;

import java.util.Set;

/**
 * Wraps the current listener set in a new AdLifecycleListenerSet on each get.
 */
public final class SetProvider implements Provider {
    public final Provider<Set<ListenerEntry<AdLifecycleListener>>> listenersProvider;

    public SetProvider(Provider<Set<ListenerEntry<AdLifecycleListener>>> listenerSetProvider) {
        this.listenersProvider = listenerSetProvider;
    }

    @Override
    public final Object get() {
        return new AdLifecycleListenerSet(this.listenersProvider.get());
    }
}
