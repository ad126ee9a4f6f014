package unnamed;

/**
 * Caches the first value from the delegate and returns it on every later call.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public DoubleCheckProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** Returns a {@link Provider} that caches the value from the given delegate provider. */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        // Already caching providers are returned as they are, so they are not wrapped twice.
        if (delegate instanceof DoubleCheckProvider || delegate instanceof MemoizingProvider) {
            return delegate;
        }
        return new DoubleCheckProvider<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object localInstance = this.instance;
        // The sentinel is used instead of null, so a null result is cached too.
        if (localInstance == UNINITIALIZED) {
            // One caller at a time asks the delegate; the others wait and then find its value.
            synchronized (this) {
                // provider set to null means localInstance was set
                Provider<T> provider = this.delegate;
                // A null delegate means another call already stored the instance, so it is read again.
                if (provider == null) {
                    localInstance = this.instance;
                } else {
                    localInstance = provider.get();
                    // The instance is written before the delegate is cleared, so readers that see a
                    // null delegate find the value.
                    this.instance = localInstance;
                    // null out the reference to the provider; it is never needed again.
                    this.delegate = null;
                }
            }
        }
        return (T) localInstance;
    }
}
