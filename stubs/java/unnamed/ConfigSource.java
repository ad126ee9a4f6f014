// Stand-in for a config value source: IntHolder reads its value; the measurement SDK reads its long flags (ConfigSourceLongSupplier).
package unnamed;

public class ConfigSource {
    static final LongFlags INSTANCE = new LongFlags(0);
    public int value;
}
