package unnamed;

/**
 * Shared stateless supplier; the flag local is read but unused, and the value comes from the
 * upload config holder.
 */
public final class ConfigLongSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigLongSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return UploadConfigHolder.INSTANCE.get().getValue();
    }
}
