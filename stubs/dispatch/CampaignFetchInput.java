// Stands in for AdColony's static facade (dispatch.CampaignFetchInput under its R8 name; AdColony is not served): parses a reply and disables the SDK.
package dispatch;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignFetchInput {
    public static volatile boolean disabled;

    /** The JSON object that text holds; an empty one where it holds none. */
    public static JsonObjectWrapper parseResult(String text) {
        JsonObjectWrapper result = new JsonObjectWrapper();
        try {
            JSONObject parsed = new JSONObject(text);
            for (Iterator<String> keys = parsed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, parsed.get(key));
            }
        } catch (JSONException | NullPointerException e) {
            return new JsonObjectWrapper();
        }
        return result;
    }

    public static void disable() {
        disabled = true;
        sdk.SdkContext.getController().disable();
    }
}
