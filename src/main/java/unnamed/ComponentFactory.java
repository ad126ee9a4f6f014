package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * Builds an AppInfoSignal from ten providers, resolving each one afresh on every get() call.
 */
public final class ComponentFactory implements ObjectProvider {

    public final ObjectProvider<SignalSettings> settingsProvider;

    public final ObjectProvider<UserInfo> userProvider;

    public final ObjectProvider<ApplicationInfo> applicationInfoProvider;

    public final ObjectProvider<String> packageNameProvider;

    public final ObjectProvider<List<String>> listProvider;

    public final ObjectProvider<PackageInfo> packageInfoProvider;

    public final ObjectProvider<PendingResult<String>> stringFutureProvider;

    public final ObjectProvider<NetworkState> networkProvider;

    public final ObjectProvider<String> tokenProvider;

    public final ObjectProvider<PendingResult<Bundle>> bundleFutureProvider;

    public ComponentFactory(ObjectProvider<SignalSettings> settingsProvider, ObjectProvider<UserInfo> userProvider, ObjectProvider<ApplicationInfo> applicationInfoProvider, ObjectProvider<String> packageNameProvider, ObjectProvider<List<String>> listProvider, ObjectProvider<PackageInfo> packageInfoProvider, ObjectProvider<PendingResult<String>> stringFutureProvider, ObjectProvider<NetworkState> networkProvider, ObjectProvider<String> tokenProvider, ObjectProvider<PendingResult<Bundle>> bundleFutureProvider) {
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
     * Static factory that forwards to the constructor unchanged.
     */
    public static ComponentFactory create(
            ObjectProvider<SignalSettings> settingsProvider,
            ObjectProvider<UserInfo> userProvider,
            ObjectProvider<ApplicationInfo> applicationInfoProvider,
            ObjectProvider<String> packageNameProvider,
            ObjectProvider<List<String>> listProvider,
            ObjectProvider<PackageInfo> packageInfoProvider,
            ObjectProvider<PendingResult<String>> stringFutureProvider,
            ObjectProvider<NetworkState> networkProvider,
            ObjectProvider<String> tokenProvider,
            ObjectProvider<PendingResult<Bundle>> bundleFutureProvider) {
        return new ComponentFactory(settingsProvider, userProvider, applicationInfoProvider, packageNameProvider, listProvider, packageInfoProvider, stringFutureProvider, networkProvider, tokenProvider, bundleFutureProvider);
    }

    @Override
    public final Object get() {
        // Providers are resolved in field order; a provider with side effects sees that order on
        // each call.
        SignalSettings settings = settingsProvider.get();
        UserInfo user = userProvider.get();
        ApplicationInfo applicationInfo = applicationInfoProvider.get();
        String packageName = packageNameProvider.get();
        List<String> list = listProvider.get();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Wrapped lazily so the string future is only created if the signal asks for it, and then
        // at most once.
        LazyValue stringFuture = MemoizingProvider.lazy(stringFutureProvider);
        // The network state is fetched but not passed on.
        NetworkState network = networkProvider.get();
        String token = tokenProvider.get();
        PendingResult<Bundle> bundleSource = bundleFutureProvider.get();
        // Argument order must match the AppInfoSignal constructor; packageName and token are both
        // Strings, so a swap would still compile.
        return new AppInfoSignal(settings, user, applicationInfo, packageName, list, packageInfo, stringFuture, token, bundleSource);
    }
}
