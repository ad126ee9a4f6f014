package unnamed;

/**
 * Supplies the count from CountFlags; the flag read into a local is not used.
 */
public final class ConfigCountSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return CountFlags.instance.supplier.get().getCount();
    }
}
