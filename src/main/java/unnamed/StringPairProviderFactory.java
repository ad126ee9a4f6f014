package unnamed;

/**
 * Builds a StringPairComponent from five providers on each get().
 */
public final class StringPairProviderFactory implements ObjectProvider {
    public final SetProvider<String> firstStringProvider;
    public final SetProvider<String> secondStringProvider;
    public final SetProvider<RequestHandler> handlerProvider;

    public final SetProvider<UserProfile> profileProvider;

    public final SetProvider<ConfigState> configProvider;

    public StringPairProviderFactory(SetProvider<String> firstStringProvider, SetProvider<String> secondStringProvider, SetProvider<RequestHandler> handlerProvider, SetProvider<UserProfile> profileProvider, SetProvider<ConfigState> configProvider) {
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.handlerProvider = handlerProvider;
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
    }

    public static StringPairProviderFactory create(SetProvider<String> firstStringProvider, SetProvider<String> secondStringProvider, SetProvider<RequestHandler> handlerProvider, SetProvider<UserProfile> profileProvider, SetProvider<ConfigState> configProvider) {
        return new StringPairProviderFactory(firstStringProvider, secondStringProvider, handlerProvider, profileProvider, configProvider);
    }

    @Override
    public final Object get() {
        // The two String providers share a type, so swapping them compiles silently; keep first
        // before second to match the constructor.
        return new StringPairComponent(firstStringProvider.get(), secondStringProvider.get(), handlerProvider.get(), profileProvider.get(), configProvider.get());
    }
}
