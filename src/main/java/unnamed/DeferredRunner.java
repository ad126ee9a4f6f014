/*
 * When run on the engine's required thread, it resets the store's session, makes sure the engine
 * is initialized, checks that the request names a package, and only then processes the request.
 */
package unnamed;

public final class DeferredRunner implements Runnable {
    public final EngineHolder host;
    public final AppRequest request;

    public DeferredRunner(EngineHolder host, AppRequest request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public final void run() {
        host.engine.checkThread();
        ServiceEngine serviceEngine = host.engine;
        AppRequest request = this.request;
        serviceEngine.store.session().reset();
        serviceEngine.ensureInitialized();
        Preconditions.checkNotEmpty(request.packageName);
        serviceEngine.processRequest(request);
    }
}
