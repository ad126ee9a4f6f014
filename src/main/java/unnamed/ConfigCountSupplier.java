/*
 * Shared supplier that reads the count from the CountFlags instance's current flags on every get.
 */
package unnamed;

/**
 * Supplies the count from CountFlags.
 */
public final class ConfigCountSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigCountSupplier();

    @Override
    public final Object get() {
        return CountFlags.instance.supplier.get().getCount();
    }
}
