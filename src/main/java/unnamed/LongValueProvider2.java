package unnamed;

public final class LongValueProvider2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongValueProvider2();

    @Override
    public final Object get() {
        return ConfigSource.INSTANCE.get().currentValue();
    }
}
