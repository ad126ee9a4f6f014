// Stand-in for an unattributed dagger module that keeps one ConfiguredService (ConfiguredServiceFactory).
package unnamed;

public final class ServiceModule {
    public ConfiguredService cachedService;
}
