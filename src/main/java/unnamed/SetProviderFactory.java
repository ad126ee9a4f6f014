package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Provider {
    public final Provider<Set<ListenerEntry<HeldListener>>> provider;

    public SetProviderFactory(Provider<Set<ListenerEntry<HeldListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Reads the set on every get(), so each call builds a new ListenerSetHolder.
        return new ListenerSetHolder(provider.get());
    }
}
