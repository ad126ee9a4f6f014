// Stand-in for an unattributed library's service built from app, clock and configuration.
package unnamed;

public final class ConfiguredService {
    public ConfiguredService(AppComponent app, Clock clock, Configuration config) {
    }
}
