package unnamed;

/**
 * Supplies the flag value from ValueFlags.
 */
public final class ConfigValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigValueSupplier();

    /**
     * The flag value is read on every call and is never cached here.
     */
    @Override
    public final Object get() {
        return ValueFlags.instance.getFlags().getFlagValue();
    }
}
