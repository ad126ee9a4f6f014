/*
 * Builds a ConfiguredService from an AppComponent, a Clock and a Configuration taken from three
 * providers, and stores it on the shared ServiceModule so later calls return that same object. Any
 * factory holding the same module gets the same cached service.
 */
package unnamed;

import java.util.Objects;

public final class ConfiguredServiceFactory implements InstanceFactory {
    public final ServiceModule module;
    public final Provider<AppComponent> appProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Configuration> configProvider;

    public ConfiguredServiceFactory(ServiceModule module, Provider<AppComponent> appProvider, Provider<Clock> clockProvider, Provider<Configuration> configProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        ServiceModule module = this.module;
        // All three providers are queried on every call, even when a cached service already exists
        // and these values go unused.
        AppComponent app = appProvider.get();
        Clock clock = clockProvider.get();
        Configuration config = configProvider.get();
        // The module keeps a single instance once it has been created
        if (module.cachedService == null) {
            module.cachedService = new ConfiguredService(app, clock, config);
        }
        ConfiguredService service = module.cachedService;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
