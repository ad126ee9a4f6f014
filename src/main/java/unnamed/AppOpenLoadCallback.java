/*
 * Completes an app-open ad load started by loader. In both paths it clears the loader's
 * pendingLoad under the loader's lock and finally signals callback. On success, the loader's
 * listener is attached to the ad's relay when the APP_OPEN_LISTENER flag is on. On failure, the
 * throwable becomes a LoadError built with the current component's request info. With a component,
 * the error goes through that component's events and, if flagged, through the loader's executor.
 * Without one, it goes straight to the listener and through a component built from request.
 */
package unnamed;

public final class AppOpenLoadCallback implements FutureCallback {
    public final AppOpenLoader loader;
    public final LoadCallback callback;
    public final LoadRequest request;

    public AppOpenLoadCallback(AppOpenLoader loader, LoadCallback callback, LoadRequest request) {
        this.loader = loader;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        LoadedAd ad = (LoadedAd) result;
        // Locking on loader makes clearing pendingLoad and delivering the result one step for any
        // other code that synchronizes on the same loader.
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            if (AdClientRegistry.instance.flags.read(AdFlags.APP_OPEN_LISTENER)) {
                ad.holder.listeners.relay.eventListener = this.loader.listener;
            }

            this.callback.onLoaded(ad);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The component is read outside the lock. Both the error's request info and the choice of
        // failure route below depend on it.
        AdComponent component = (AdComponent) this.loader.componentSource.current();
        LoadError error;
        if (component == null) {
            error = LoadErrors.toLoadError(throwable, null);
        } else {
            error = LoadErrors.toLoadError(throwable, component.settings().requestInfo);
        }

        synchronized (this.loader) {
            this.loader.pendingLoad = null;

            if (component != null) {
                component.events().dispatch(new FailureEvent(error));
                if (AdClientRegistry.instance.flags.read(AdFlags.APP_OPEN_LISTENER)) {
                    // The failure is forwarded on the loader's executor rather than inline, so
                    // listener work does not run while the loader lock is held.
                    this.loader.executor.execute(new FailureForwarder(this, error));
                }
            } else {
                this.loader.listener.onFailure(error);
                ((AdComponent) this.loader.createComponent(this.request).build()).settings().callbacks.dispatch(FailureListener::onLoadFailed);
            }

            ListenerUtils.report(error.code, throwable, "AppOpenAdLoader.onFailure");
            this.callback.onFailed();
        }
    }
}
