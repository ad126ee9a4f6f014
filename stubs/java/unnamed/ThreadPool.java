// Stand-in for PRDownloader's DefaultExecutorSupplier: a background pool and a main-thread executor.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    /**
     * This pool is unbounded, while PRDownloader uses a fixed-size pool.
     */
    public final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "downloader");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Executor callbackExecutor = main::post;
}
