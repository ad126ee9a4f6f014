/*
 * Callback that, when an HTML load reports back, sends an htmlLoaded message carrying the
 * request's id to the JavaScript side through the bridge.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class HtmlLoadedCallback implements BooleanCallback {
    public final NativeBridge bridge;
    public final Map params;

    /**
     * The loaded flag is not read; the same message is sent whatever the outcome.
     */
    public final void onResult(boolean loaded) {
        NativeBridge bridge = this.bridge;
        Objects.requireNonNull(bridge);
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        // The id is cast to String, so a non-String id in params throws ClassCastException.
        map.put("id", (String) this.params.get("id"));
        bridge.jsBridge.callFunction("sendMessageToNativeJs", map);
    }

    public HtmlLoadedCallback(NativeBridge bridge, Map params) {
        this.bridge = bridge;
        this.params = params;
    }
}
