/*
 * Shared stateless supplier that returns the value of the object currently supplied by
 * ServiceConfigHolder.
 */
package unnamed;

public final class ServiceConfigLongSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ServiceConfigLongSupplier();

    @Override
    public final Object get() {
        return ServiceConfigHolder.INSTANCE.supplier.get().getValue();
    }
}
