/*
 * Supplies a signal holding a Bundle of extras, gated by a flag that is read again on every
 * provide() call. When the flag is on, the config is applied to the analytics request parameters
 * and the bundle source's contents are copied in. When it is off, the returned Bundle stays empty.
 * The clock is taken once, at construction, from a shared service.
 */
package unnamed;

import android.os.Bundle;

/**
 * Each provide() returns an already completed result, so no work runs asynchronously.
 */
public final class ExtraBundleTask implements SignalSource<Object> {

    public static final Object lock = new Object();
    public final String name;
    public final String tag;
    public final SignalConfig config;
    public final AdClock clock;
    public final BundleSource bundleSource;
    public final AdAnalytics analytics;

    public ExtraBundleTask(
            final String name,
            final String tag,
            final SignalConfig config,
            final BundleSource bundleSource,
            final AdAnalytics analytics) {
        this.name = name;
        this.tag = tag;
        this.config = config;
        this.bundleSource = bundleSource;
        this.analytics = analytics;
        this.clock = AdServices.instance.clocks.current();
    }

    /**
     * Adds the extra bundle only while the flag is on.
     */
    @Override
    public final ListenableFuture<Object> provide() {
        Bundle options = new Bundle();
        if (AdClientRegistry.instance.flags.read(AdFlags.extraBundleEnabled)) {
            config.apply(analytics.requestParams);
            options.putAll(bundleSource.toBundle());
        }
        return Futures.immediateFuture(new ExtraBundle(this, options));
    }

}
