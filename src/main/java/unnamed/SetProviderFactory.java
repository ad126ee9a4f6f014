package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Provider {
    public final Provider<Set<oh2<ze2>>> provider;

    public SetProviderFactory(Provider<Set<oh2<ze2>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Reads the set on every get(), so each call builds a new ue2.
        Set<oh2<ze2>> listeners = provider.get();
        return new ue2(listeners);
    }
}
