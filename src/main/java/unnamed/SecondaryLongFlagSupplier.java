/*
 * A stateless singleton whose get() reads a fresh value through the delegate provider held by the
 * shared SecondaryFlagReader instance.
 */
package unnamed;

public final class SecondaryLongFlagSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new SecondaryLongFlagSupplier();

    @Override
    public final Object get() {
        return SecondaryFlagReader
                .instance
                .delegate
                .get()
                .read();
    }

}
