/*
 * Turns a value of type T into a JSONObject and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer<T> {

    JSONObject toJson(T obj) throws JSONException;
}
