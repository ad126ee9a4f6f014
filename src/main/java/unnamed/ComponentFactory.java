package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * Builds an AppInfoSignal from ten providers, resolving each one afresh on every get() call.
 */
public final class ComponentFactory implements ObjectProvider {

    public final SetProvider<SignalSettings> settingsProvider;

    public final SetProvider<UserInfo> userProvider;

    public final SetProvider<ApplicationInfo> applicationInfoProvider;

    public final SetProvider<String> packageNameProvider;

    public final SetProvider<List<String>> listProvider;

    public final SetProvider<PackageInfo> packageInfoProvider;

    public final SetProvider<FutureResult<String>> stringFutureProvider;

    public final SetProvider<NetworkState> networkProvider;

    public final SetProvider<String> tokenProvider;

    public final SetProvider<ValueSource<Bundle>> bundleFutureProvider;

    public ComponentFactory(SetProvider<SignalSettings> settingsProvider, SetProvider<UserInfo> userProvider, SetProvider<ApplicationInfo> applicationInfoProvider, SetProvider<String> packageNameProvider, SetProvider<List<String>> listProvider, SetProvider<PackageInfo> packageInfoProvider, SetProvider<FutureResult<String>> stringFutureProvider, SetProvider<NetworkState> networkProvider, SetProvider<String> tokenProvider, SetProvider<ValueSource<Bundle>> bundleFutureProvider) {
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
            SetProvider<SignalSettings> settingsProvider,
            SetProvider<UserInfo> userProvider,
            SetProvider<ApplicationInfo> applicationInfoProvider,
            SetProvider<String> packageNameProvider,
            SetProvider<List<String>> listProvider,
            SetProvider<PackageInfo> packageInfoProvider,
            SetProvider<FutureResult<String>> stringFutureProvider,
            SetProvider<NetworkState> networkProvider,
            SetProvider<String> tokenProvider,
            SetProvider<ValueSource<Bundle>> bundleFutureProvider) {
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
        ValueSource<Bundle> bundleSource = bundleFutureProvider.get();
        // Argument order must match the AppInfoSignal constructor; packageName and token are both
        // Strings, so a swap would still compile.
        return new AppInfoSignal(settings, user, applicationInfo, packageName, list, packageInfo, stringFuture, token, bundleSource);
    }
}
