/*
 * Provider that builds a new StringPairComponent from five injected providers on each get call. It
 * stores the providers unchanged and calls each one only inside get, so each component receives
 * the values those providers return at that moment.
 */
package unnamed;

public final class StringPairProviderFactory implements Provider {
    public final Provider<String> firstStringProvider;
    public final Provider<String> secondStringProvider;
    public final Provider<RequestHandler> handlerProvider;

    public final Provider<UserProfile> profileProvider;

    public final Provider<ConfigState> configProvider;

    public StringPairProviderFactory(Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<RequestHandler> handlerProvider, Provider<UserProfile> profileProvider, Provider<ConfigState> configProvider) {
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.handlerProvider = handlerProvider;
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static creation path that forwards the arguments to the constructor in the same order.
     */
    public static StringPairProviderFactory create(Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<RequestHandler> handlerProvider, Provider<UserProfile> profileProvider, Provider<ConfigState> configProvider) {
        return new StringPairProviderFactory(firstStringProvider, secondStringProvider, handlerProvider, profileProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Arguments are fetched left to right: both strings, then the handler, the profile and the
        // config, matching the component's parameter order.
        return new StringPairComponent(firstStringProvider.get(), secondStringProvider.get(), handlerProvider.get(), profileProvider.get(), configProvider.get());
    }
}
