package unnamed;

public final class LongValueProvider2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LongValueProvider2();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        // The flag local is not passed on, so the returned value comes only from ConfigSource.
        return ConfigSource.INSTANCE.get().currentValue();
    }
}
