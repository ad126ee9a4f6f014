package unnamed;

/**
 * Supplies the flag value from ValueFlags.
 */
public final class ConfigSupplierC implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplierC();

    @Override
    public final Object get() {
        return ValueFlags.instance.getFlags().getFlagValue();
    }
}
