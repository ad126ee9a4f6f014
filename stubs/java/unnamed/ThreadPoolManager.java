// Stand-in for PRDownloader's Core: holds the executors downloads run on.
package unnamed;

public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    public final ThreadPool executorSupplier = new ThreadPool();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }
}
