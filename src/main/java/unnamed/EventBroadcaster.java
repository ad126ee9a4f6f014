/*
 * Fans session events out to registered listeners while being a SessionEventListener itself. Each
 * callback wraps its event in a notifier object and hands it to the inherited dispatch. The
 * constructor first seeds the set with the given entries, then adds the session handler with its
 * executor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBroadcaster extends ListenerDispatcher<SessionEventListener> implements SessionEventListener {

    public EventBroadcaster(final SessionEventHandler sessionHandler,
                            final Set<ListenerEntry<SessionEventListener>> initialListeners,
                            final Executor executor) {
        super(initialListeners);
        addListener(sessionHandler, executor);
    }

    @Override
    public final void onSessionStarted(
            final SessionStartEvent sessionStartEvent) {
        dispatch(new SessionStartNotifier(sessionStartEvent));
    }

    @Override
    public final void onSessionEnded(final SessionEndEvent sessionEndEvent) {
        dispatch(new SessionEndNotifier(sessionEndEvent));
    }

    @Override
    public final void onCaptureEvent() {
        // Capture carries no event data, so a method reference is dispatched instead of a notifier
        // object.
        dispatch(SessionEventListener::onCaptureEvent);
    }

}
