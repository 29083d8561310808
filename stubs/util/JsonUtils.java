// Stands in for the AdColony SDK's JSON helper under R8's name (the SDK is not served): puts a string, reporting whether it went in.
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
