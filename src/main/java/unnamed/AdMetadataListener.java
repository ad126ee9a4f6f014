package unnamed;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdMetadataListener implements EventListener<Object> {

    public final AdMetadataReceiver mtt;

    public AdMetadataListener(AdMetadataReceiver mServiceBinder) {
        mtt = mServiceBinder;
    }

    @Override
    public final void handle(Object object, Map<String, String> map) {
        // With no receiver the metadata is dropped silently.
        if (mtt == null) {
            return;
        }
        String errount = map.get("name");
        if (errount == null) {
            LogUtils.warn("Ad metadata with no name parameter.");
            // A missing name becomes the empty string rather than stopping delivery.
            errount = "";
        }
        Bundle errount2 = null;
        if (map.containsKey("info")) {
            try {
                errount2 = BundleUtils.fromJson(new JSONObject(map.get("info")));
            } catch (JSONException e) {
                LogUtils.error("Failed to convert ad metadata to JSON.", e);
            }
        }

        // Delivery needs a Bundle, so metadata that has no "info" entry or whose JSON is invalid
        // is never delivered.
        if (errount2 == null) {
            LogUtils.warnNoBundle("Failed to convert ad metadata to Bundle.");
            return;
        }

        mtt.onMetadata(errount, errount2);
    }
}
