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

    public static void putString(JSONObject target, String key, String value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void putObject(JSONObject target, String key, JSONObject value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void putInt(int value, JSONObject target, String key) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void putArray(JSONObject target, String key, dispatch.MediationAdapterHolder value) {
        try {
            target.put(key, value.array);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static dispatch.MediationAdapterHolder newArray() {
        return new dispatch.MediationAdapterHolder(0);
    }

    /** The array under key, or an empty one where there is none. */
    public static dispatch.MediationAdapterHolder optArray(JSONObject source, String key) {
        dispatch.MediationAdapterHolder holder = new dispatch.MediationAdapterHolder(0);
        org.json.JSONArray array = source.optJSONArray(key);
        if (array != null) {
            holder.array = array;
        }
        return holder;
    }
}
