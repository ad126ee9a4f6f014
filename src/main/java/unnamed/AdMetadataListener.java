/*
 * Passes named ad metadata to the receiver given at construction. The "info" value is parsed as
 * JSON and converted to a Bundle, and a missing name is logged and replaced with an empty name.
 * Nothing is passed on when the receiver is null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdMetadataListener implements EventListener<Object> {

    public final AdMetadataReceiver metadataReceiver;

    public AdMetadataListener(AdMetadataReceiver adMetadataReceiver) {
        metadataReceiver = adMetadataReceiver;
    }

    @Override
    public final void handle(Object object, Map<String, String> map) {
        if (metadataReceiver == null) {
            return;
        }
        String metadataName = map.get("name");
        if (metadataName == null) {
            LogUtils.warn("Ad metadata with no name parameter.");
            metadataName = "";
        }
        Bundle infoBundle = null;
        if (map.containsKey("info")) {
            try {
                infoBundle = BundleUtils.fromJson(new JSONObject(map.get("info")));
            } catch (JSONException e) {
                LogUtils.error("Failed to convert ad metadata to JSON.", e);
            }
        }

        // A missing "info" key, malformed JSON, or a null conversion result all end here, so
        // onMetadata is only ever called with a non-null Bundle.
        if (infoBundle == null) {
            LogUtils.warn("Failed to convert ad metadata to Bundle.");
            return;
        }

        metadataReceiver.onMetadata(metadataName, infoBundle);
    }
}
