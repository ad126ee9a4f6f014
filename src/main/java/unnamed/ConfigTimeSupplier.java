package unnamed;

/**
 * Supplies the time value from TimeFlags.
 */
public final class ConfigTimeSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigTimeSupplier();

    @Override
    public final Object get() {
        return TimeFlags.instance.getFlags().getTime();
    }
}
