/*
 * Shared stateless supplier that returns the value of the object currently supplied by
 * SessionConfigHolder.
 */
package unnamed;

public final class SessionConfigLongSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new SessionConfigLongSupplier();

    @Override
    public final Object get() {
        return SessionConfigHolder.INSTANCE.supplier.get().getValue();
    }
}
