package unnamed;

/**
 * Builds a StringPairComponent from five providers on each get().
 */
public final class StringPairProviderFactory implements ObjectProvider {
    public final ObjectProvider<String> firstStringProvider;
    public final ObjectProvider<String> secondStringProvider;
    public final ObjectProvider<RequestHandler> handlerProvider;

    public final ObjectProvider<UserProfile> profileProvider;

    public final ObjectProvider<ConfigState> configProvider;

    public StringPairProviderFactory(ObjectProvider<String> firstStringProvider, ObjectProvider<String> secondStringProvider, ObjectProvider<RequestHandler> handlerProvider, ObjectProvider<UserProfile> profileProvider, ObjectProvider<ConfigState> configProvider) {
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.handlerProvider = handlerProvider;
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
    }

    public static StringPairProviderFactory create(ObjectProvider<String> firstStringProvider, ObjectProvider<String> secondStringProvider, ObjectProvider<RequestHandler> handlerProvider, ObjectProvider<UserProfile> profileProvider, ObjectProvider<ConfigState> configProvider) {
        return new StringPairProviderFactory(firstStringProvider, secondStringProvider, handlerProvider, profileProvider, configProvider);
    }

    @Override
    public final Object get() {
        // The two String providers share a type, so swapping them compiles silently; keep first
        // before second to match the constructor.
        return new StringPairComponent(firstStringProvider.get(), secondStringProvider.get(), handlerProvider.get(), profileProvider.get(), configProvider.get());
    }
}
