package unnamed;

import android.content.Context;

public final class ConfiguredProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;

    public ConfiguredProvider(final Provider<Context> provider,
                                     final Provider<Clock> provider2,
                                     final Provider<Clock> provider3) {
        contextProvider = provider;
        firstProvider = provider2;
        secondProvider = provider3;
    }

    @Override
    public Object get() {
        // Each get() reads all three providers again and builds a new factory. The two clocks have
        // the same type, so swapping the arguments compiles silently.
        return new ClockContextFactory(contextProvider.get(), firstProvider.get(), secondProvider.get());
    }

}
