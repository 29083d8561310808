// Stands in for the ad SDK's JSON helper (json.JsonUtils under its R8 name; the SDK is not served): puts without the checked exception.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void putBoolean(JSONObject target, String key, boolean value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
