// Stand-in for an unattributed dagger module holding a configuration (ConfigStringFactory).
package unnamed;

public final class ConfigModule {
    public final AppConfig2 config;

    public ConfigModule(AppConfig2 config) {
        this.config = config;
    }
}
