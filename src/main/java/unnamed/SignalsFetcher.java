/*
 * Supplies a future of SignalsResult for this app. It asks the provider for signals using the
 * package name, package info and version code. Each value is wrapped in a SignalsResult on the
 * given executor. A Throwable from either step is replaced by whatever SignalsFallback builds for
 * this fetcher.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class SignalsFetcher implements SignalSource<SignalsResult> {
    public final SignalsProvider signalsProvider;
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final int versionCode;

    public SignalsFetcher(SignalsProvider signalsProvider, Executor executor, String packageName, PackageInfo packageInfo, int versionCode) {
        this.signalsProvider = signalsProvider;
        this.executor = executor;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.versionCode = versionCode;
    }

    @Override
    public final ListenableFuture<SignalsResult> provide() {
        // The catching stage wraps the transform stage, so a failure in the provider's future or
        // in the SignalsResult constructor reaches the fallback; both stages run on the same
        // executor.
        return Futures.catching(Futures.transform(this.signalsProvider.getSignals(this.packageName, this.packageInfo, this.versionCode), SignalsResult::new, this.executor), Throwable.class, new SignalsFallback(this), this.executor);
    }
}
