package unnamed;

/**
 * Shared stateless supplier; reads its value from the upload config holder.
 */
public final class UploadConfigLongSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new UploadConfigLongSupplier();

    @Override
    public final Object get() {
        // Read again on every call, so a later change in the holder shows up in the next value.
        return UploadConfigHolder.INSTANCE.get().getValue();
    }
}
