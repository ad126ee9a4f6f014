package unnamed;

import java.util.Set;

/**
 * Wraps the current listener set in a new AdLoadListenerSet on each get.
 */
public final class SetProvider implements Provider {
    public final Provider<Set<ListenerBinding<AdLoadListener2>>> listenersProvider;

    public SetProvider(Provider<Set<ListenerBinding<AdLoadListener2>>> valueProvider) {
        this.listenersProvider = valueProvider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        Set<ListenerBinding<AdLoadListener2>> set = this.listenersProvider.get();
        return new AdLoadListenerSet(set);
    }
}
