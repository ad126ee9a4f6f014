/*
 * Runnable that delivers one event to the listener at the holder's index, so the notification can
 * run later on whichever thread executes it.
 */
package unnamed;

public final class ListenerNotifyRunnable implements Runnable {
    public final EventDispatcher.ListenerHolder holder;
    public final EventDispatcher dispatcher;
    public final EventSource.EventInfo info;

    /**
     * The dispatcher must be an EventCollector at run time, or the cast throws.
     */
    public final void run() {
        ((EventCollector) this.dispatcher).dispatch(this.holder.index, this.info);
    }

    public ListenerNotifyRunnable(EventDispatcher.ListenerHolder holder, EventDispatcher dispatcher, EventSource.EventInfo info) {
        this.holder = holder;
        this.dispatcher = dispatcher;
        this.info = info;
    }
}
