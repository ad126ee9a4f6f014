package unnamed;

/**
 * Supplies the time value from TimeFlags; the flag read into a local is not used.
 */
public final class ConfigTimeSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigTimeSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return TimeFlags.instance.getFlags().getTime();
    }
}
