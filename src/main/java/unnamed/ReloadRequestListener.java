/*
 * Handles a reload request message from the JS engine. Under the controller's lock it starts a
 * reload only when the controller's state is 0, setting it to 2 first. It then binds the
 * "/requestReload" route to the handler held by the bridge.
 */
package unnamed;

import java.util.Map;

public final class ReloadRequestListener
        implements MessageHandler {
    public final JsEngineController controller;
    public final ReloadTarget reloadCallback;
    public final MessageRouter messenger;
    public final HandlerHolder bridge;

    public ReloadRequestListener(JsEngineController controller, ReloadTarget reloadCallback,
                                        MessageRouter messenger, HandlerHolder bridge) {
        this.controller = controller;
        this.reloadCallback = reloadCallback;
        this.messenger = messenger;
        this.bridge = bridge;
    }

    @Override
    public void onMessage(Object object, Map map) {
        synchronized (controller.lock) {
            LogUtils.debug("JS Engine is requesting an update");

            // Any other state skips the reload, so no second reload starts until something sets
            // the state back to 0.
            if (controller.state == 0) {
                LogUtils.debug("Starting reload.");
                controller.state = 2;
                controller.reload(reloadCallback);
            }

            // This runs whether or not a reload was started.
            messenger.bindHandler("/requestReload", (MessageHandler) bridge.handler);
        }
    }
}
