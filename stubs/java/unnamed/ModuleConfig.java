// Stand-in for an unattributed library's configuration object (ConfigHolder, ConfigModule).
package unnamed;

public final class ModuleConfig {
    public String configString;
}
