/*
 * Reads the current value of ConfigSource fresh on each get, through one shared instance.
 */
package unnamed;

public final class ConfigSourceLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSourceLongSupplier();

    @Override
    public final Object get() {
        return ConfigSource.INSTANCE.get().currentValue();
    }
}
