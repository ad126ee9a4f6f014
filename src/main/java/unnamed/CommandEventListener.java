package unnamed;

import java.util.Map;

public final class CommandEventListener implements EventListener {

    /**
     * Handles the "start", "stop" and "cancel" commands.
     */
    @Override
    public final void handle(final Object adWebView, final Map event) {
        AdWebView host = (AdWebView) adWebView;
        // Only the first matching key is handled, in the order start, stop, cancel.
        if (event.keySet().contains("start")) {
            AdWebViewClient delegate = (AdWebViewClient) host.getWebViewClient();
            synchronized (delegate.lock) {
            }
            delegate.pageLoadDelays++;
            delegate.notifyPageLoadState();
        } else if (event.keySet().contains("stop")) {
            AdWebViewClient delegate = (AdWebViewClient) host.getWebViewClient();
            // pageLoadDelays is counted up by start and down by stop with no lower bound, so
            // unmatched stops make it negative.
            delegate.pageLoadDelays--;
            delegate.notifyPageLoadState();
        } else if (event.keySet().contains("cancel")) {
            AdWebViewClient delegate = (AdWebViewClient) host.getWebViewClient();
            AdEventLogger logger = delegate.eventLogger;
            if (logger != null) {
                logger.log(AdEventType.DELAY_PAGE_LOAD_CANCELLED_AD);
            }

            // Marks pageLoadCancelled, notifies through notifyPageLoadState(), then destroys
            // delegate.webView; nothing here prevents later events from reaching the destroyed
            // object.
            delegate.pageLoadCancelled = true;
            delegate.notifyPageLoadState();
            delegate.webView.destroy();
        }
    }

}
