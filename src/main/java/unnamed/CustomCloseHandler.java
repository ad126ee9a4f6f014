/*
 * Sets the target's custom close flag, true only when the map's "custom_close" value is exactly
 * "1".
 */
package unnamed;

import java.util.Map;

public final class CustomCloseHandler implements EventListener {
    @Override
    public final void handle(Object object, Map map) {
        ((CustomCloseTarget) object).setCustomClose("1".equals(map.get("custom_close")));
    }
}
