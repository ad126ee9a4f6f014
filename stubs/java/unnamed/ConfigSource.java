// Stand-in for a config value source: as IntHolder reads it (value), and the measurement flag source LongValueProvider2 reads (INSTANCE).
package unnamed;

public class ConfigSource {
    static final LongFlags INSTANCE = new LongFlags(0);

    public int value;
}
