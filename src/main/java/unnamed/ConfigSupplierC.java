package unnamed;

/**
 * Supplies the flag value from ValueFlags; the flag read into a local is not used.
 */
public final class ConfigSupplierC implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplierC();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ValueFlags.instance.getFlags().getFlagValue();
    }
}
