/*
 * Supplies an already-completed future that holds EmptySignal.INSTANCE when built with a non-null
 * config, and a null result otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalBundleSupplier implements SignalSource<Signal<Bundle>> {
    public final boolean enabled;

    public ConditionalBundleSupplier(SignalConfig config) {
        enabled = config != null;
    }

    @Override
    public final ListenableFuture<Signal<Bundle>> provide() {
        return Futures.immediateFuture(enabled ? EmptySignal.INSTANCE : null);
    }
}
