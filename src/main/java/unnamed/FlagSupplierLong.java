/*
 * A stateless singleton that reads the current value from the shared LongFlagReader's provider on
 * each get().
 */
package unnamed;

public final class FlagSupplierLong implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new FlagSupplierLong();

    @Override
    public final Object get() {
        return LongFlagReader
                .instance
                .get()
                .read();
    }

}
