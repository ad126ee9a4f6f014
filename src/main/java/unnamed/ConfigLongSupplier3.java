package unnamed;

/**
 * Shared stateless supplier; reads its value from the service config holder.
 */
public final class ConfigLongSupplier3 implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigLongSupplier3();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ServiceConfigHolder.INSTANCE.supplier.get().getValue();
    }
}
