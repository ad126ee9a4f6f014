package unnamed;

import java.util.Set;

/**
 * Wraps the current listener set in a new AdLoadListenerSet on each get.
 */
public final class SetProvider implements ObjectProvider {
    public final ObjectProvider<Set<ListenerBinding<AdLoadListener2>>> listenersProvider;

    public SetProvider(ObjectProvider<Set<ListenerBinding<AdLoadListener2>>> valueProvider) {
        this.listenersProvider = valueProvider;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        Set<ListenerBinding<AdLoadListener2>> set = this.listenersProvider.get();
        return new AdLoadListenerSet(set);
    }
}
