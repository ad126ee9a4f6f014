package unnamed;

/**
 * Shared stateless supplier; reads its value from the service config holder.
 */
public final class ConfigLongSupplier3 implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigLongSupplier3();

    @Override
    public final Object get() {
        return ServiceConfigHolder.INSTANCE.supplier.get().getValue();
    }
}
