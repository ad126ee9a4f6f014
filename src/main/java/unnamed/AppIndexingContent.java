/*
 * Copies every key and value of the stored JSON object into the "content_info" object of the JSON
 * given to apply, replacing any value already under the same key. A JSONException is logged and
 * ends the copy, and keys already put stay in place.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingContent implements ListenerAction {
    public final JSONObject indexingJson;

    public AppIndexingContent(final JSONObject json) {
        this.indexingJson = json;
    }

    @Override
    public final void apply(final Object object) {
        // A value that is not a JSONObject throws ClassCastException here, outside the try block.
        JSONObject json = (JSONObject) object;
        try {
            JSONObject contentInfo = JsonUtil.getObject(json, "content_info");
            JSONObject appIndexingJson = this.indexingJson;
            Iterator<String> keys = appIndexingJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                contentInfo.put(key, appIndexingJson.get(key));
            }
        } catch (JSONException e) {
            LogUtils.log("Failed putting app indexing json.");
        }
    }
}
