package unnamed;

import java.util.Map;

public final class CommandEventListener implements EventListener {

    /**
     * Handles the "start", "stop" and "cancel" commands.
     */
    @Override
    public final void handle(final Object nativeAd, final Map event) {
        ny1 host = (ny1) nativeAd;
        // Only the first matching key is handled, in the order start, stop, cancel.
        if (event.keySet().contains("start")) {
            qy1 delegate = (qy1) host.a0();
            synchronized (delegate.d) {
            }
            delegate.w++;
            delegate.I();
        } else if (event.keySet().contains("stop")) {
            qy1 delegate = (qy1) host.a0();
            // w is counted up by start and down by stop with no lower bound, so unmatched stops
            // make it negative.
            delegate.w--;
            delegate.I();
        } else if (event.keySet().contains("cancel")) {
            qy1 delegate = (qy1) host.a0();
            aq4 listener = delegate.b;
            if (listener != null) {
                listener.a(cq4.DELAY_PAGE_LOAD_CANCELLED_AD);
            }

            // Marks v, notifies through I(), then destroys delegate.a; nothing here prevents later
            // events from reaching the destroyed object.
            delegate.v = true;
            delegate.I();
            delegate.a.destroy();
        }
    }

}
