/*
 * Callback that reports whether an ad loaded, with source, event and logger.
 */
package unnamed;

public interface AdResultCallback {
    void onResult(EventSource source, EventDispatcher.Event event, boolean loadSuccessful, CallLogger logger);
}
