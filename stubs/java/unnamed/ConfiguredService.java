// Stand-in for an unattributed library's service built from app, clock and configuration.
package unnamed;

public final class ConfiguredService {
    public final AppComponent app;
    public final Clock clock;
    public final Configuration config;

    public ConfiguredService(AppComponent app, Clock clock, Configuration config) {
        this.app = app;
        this.clock = clock;
        this.config = config;
    }
}
