// Stand-in for an unattributed library's configuration object (ConfigHolder, ConfigModule).
package unnamed;

public final class AppConfig2 {
    public String configString;
}
