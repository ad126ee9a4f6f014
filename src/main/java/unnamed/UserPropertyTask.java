/*
 * A Runnable that queries one user property through the owner host's data store. It checks the
 * store, builds a request config and queues a UserPropertyQuery with runTask. The caller's
 * AtomicReference is passed through, so the caller reads the result from it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyTask implements Runnable {
    public final AtomicReference resultRef;
    public final boolean forceUpdate;
    public final String origin;
    public final String propertyName;
    public final PropertyManager owner;

    public UserPropertyTask(PropertyManager owner, AtomicReference resultRef,
                     String propertyName, String origin, boolean forceUpdate) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.propertyName = propertyName;
        this.origin = origin;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void run() {
        DataStore storage = owner.host.getStorage();
        AtomicReference resultRef = this.resultRef;
        String propertyName = this.propertyName;
        String origin = this.origin;
        boolean forceUpdate = this.forceUpdate;
        // Both ensure calls run before the config is built and the query is queued.
        storage.ensureOnWorker();
        storage.ensureInitialized();
        RequestConfig config = storage.buildConfig(false);
        // The query receives the config just built and the same resultRef this task was given.
        storage.runTask(new UserPropertyQuery(storage, resultRef, propertyName, origin, config, forceUpdate));
    }
}
