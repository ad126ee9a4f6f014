// Stand-in for an unattributed dagger module holding a configuration (ConfigStringFactory).
package unnamed;

public final class ConfigModule {
    public final ModuleConfig config;

    public ConfigModule(ModuleConfig config) {
        this.config = config;
    }
}
