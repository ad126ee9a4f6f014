/*
 * Supplies a new ClockContextFactory on each get(), built from the current values of three
 * injected providers: a context and two clocks, one named wall and one named monotonic. Nothing is
 * cached, so every call asks all three providers again.
 */
package unnamed;

import android.content.Context;

public final class ConfiguredProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Clock> wallClockProvider;
    public final Provider<Clock> monotonicClockProvider;

    public ConfiguredProvider(final Provider<Context> contextProvider,
                                     final Provider<Clock> wallClockProvider,
                                     final Provider<Clock> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    @Override
    public Object get() {
        return new ClockContextFactory(contextProvider.get(), wallClockProvider.get(), monotonicClockProvider.get());
    }

}
