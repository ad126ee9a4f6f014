/*
 * When run, marks the owner's entry for id with update(id, true), then asks the service scheduler
 * for an update, passing a fresh empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallTask implements Runnable {
    public final SessionTracker owner;
    public final long id;

    public DelayedCallTask(SessionTracker owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.update(this.id, true);
        this.owner.service.scheduler().requestUpdate(new AtomicReference<>());
    }
}
