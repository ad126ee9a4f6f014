package unnamed;

/**
 * Shared stateless supplier; reads its value from the session config holder.
 */
public final class ConfigLongSupplier2 implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigLongSupplier2();

    @Override
    public final Object get() {
        return SessionConfigHolder.INSTANCE.supplier.get().getValue();
    }
}
