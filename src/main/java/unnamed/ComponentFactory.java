/*
 * Provider that builds a new AppInfoSignal on every get call from ten injected providers. Each
 * call asks the settings, user, application info, package name, list, package info, network, token
 * and bundle-future providers in that order, and this class caches nothing across calls. The
 * string-future provider is not asked directly: it is wrapped as a Lazy and handed on, leaving its
 * evaluation to the signal.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class ComponentFactory implements Provider {

    /**
     * Providers are stored as given and dereferenced on each get call, so a provider that returns
     * new objects yields new objects for each signal.
     */
    public final Provider<SignalSettings> settingsProvider;

    public final Provider<UserInfo> userProvider;

    public final Provider<ApplicationInfo> applicationInfoProvider;

    public final Provider<String> packageNameProvider;

    public final Provider<List<String>> listProvider;

    public final Provider<PackageInfo> packageInfoProvider;

    /**
     * Held as a provider and turned into a Lazy on each get call rather than resolved at
     * construction.
     */
    public final Provider<ListenableFuture<String>> stringFutureProvider;

    public final Provider<NetworkState> networkProvider;

    /**
     * The token is fetched as a plain string on each call, unlike the string future.
     */
    public final Provider<String> tokenProvider;

    public final Provider<ListenableFuture<Bundle>> bundleFutureProvider;

    /**
     * The constructor only stores references, and no provider is called until get.
     */
    public ComponentFactory(Provider<SignalSettings> settingsProvider, Provider<UserInfo> userProvider, Provider<ApplicationInfo> applicationInfoProvider, Provider<String> packageNameProvider, Provider<List<String>> listProvider, Provider<PackageInfo> packageInfoProvider, Provider<ListenableFuture<String>> stringFutureProvider, Provider<NetworkState> networkProvider, Provider<String> tokenProvider, Provider<ListenableFuture<Bundle>> bundleFutureProvider) {
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.listProvider = listProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.stringFutureProvider = stringFutureProvider;
        this.networkProvider = networkProvider;
        this.tokenProvider = tokenProvider;
        this.bundleFutureProvider = bundleFutureProvider;
    }

    /**
     * Static creation path equivalent to the constructor, with the arguments kept in the same
     * order.
     */
    public static ComponentFactory create(
            Provider<SignalSettings> settingsProvider,
            Provider<UserInfo> userProvider,
            Provider<ApplicationInfo> applicationInfoProvider,
            Provider<String> packageNameProvider,
            Provider<List<String>> listProvider,
            Provider<PackageInfo> packageInfoProvider,
            Provider<ListenableFuture<String>> stringFutureProvider,
            Provider<NetworkState> networkProvider,
            Provider<String> tokenProvider,
            Provider<ListenableFuture<Bundle>> bundleFutureProvider) {
        return new ComponentFactory(settingsProvider, userProvider, applicationInfoProvider, packageNameProvider, listProvider, packageInfoProvider, stringFutureProvider, networkProvider, tokenProvider, bundleFutureProvider);
    }

    @Override
    public final Object get() {
        SignalSettings settings = settingsProvider.get();
        UserInfo user = userProvider.get();
        ApplicationInfo applicationInfo = applicationInfoProvider.get();
        String packageName = packageNameProvider.get();
        List<String> list = listProvider.get();
        PackageInfo packageInfo = packageInfoProvider.get();
        Lazy stringFuture = MemoizingProvider.lazy(stringFutureProvider);
        // The network state is fetched but not passed on.
        NetworkState network = networkProvider.get();
        String token = tokenProvider.get();
        ListenableFuture<Bundle> bundleSource = bundleFutureProvider.get();
        // The bundle and string futures pass through unresolved, so get does not block on them.
        return new AppInfoSignal(settings, user, applicationInfo, packageName, list, packageInfo, stringFuture, token, bundleSource);
    }
}
