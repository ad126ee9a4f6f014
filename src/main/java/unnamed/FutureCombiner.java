/*
 * Calls provide() on every signal source and collects the futures. It returns one CombinedFuture
 * that merges their signals into target on the given executor. When the latency logging flag is
 * on, each future gets a listener that logs the provider with the start time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FutureCombiner<T> {
    public final Executor executor;
    public final Set<SignalSource<? extends Signal<T>>> providers;

    public FutureCombiner(Executor executor, Set<SignalSource<? extends Signal<T>>> providerSet) {
        this.executor = executor;
        this.providers = providerSet;
    }

    public final ListenableFuture<T> combine(T target) {
        // Sized to the provider count, since exactly one future is added per provider.
        ArrayList futures = new ArrayList(this.providers.size());
        Iterator<SignalSource<? extends Signal<T>>> it = this.providers.iterator();
        while (it.hasNext()) {
            SignalSource<? extends Signal<T>> provider = it.next();
            ListenableFuture<? extends Signal<T>> future = provider.provide();
            if (AdFlags.latencyLogging.get().booleanValue()) {
                // The time is read after provide() returns, so the logged latency counts from that
                // point onward.
                long elapsedRealtime = Globals.INSTANCE.clock.elapsedRealtime();
                future.addListener(new LatencyLogger(provider, elapsedRealtime), ExecutorPool.defaultExecutor);
            }
            futures.add(future);
        }
        FutureList combined = FutureList.copyOf(futures);
        // The combiner gets the same futures, in set iteration order, that back the combined
        // future.
        SignalCombiner signalCombiner = new SignalCombiner(futures, target);
        return new CombinedFuture(combined, true, this.executor, signalCombiner);
    }
}
