// Stands in for the ad SDK's JSON payload (dispatch.JsonObjectWrapper under its R8 name; the SDK is not served): a JSONObject.
package dispatch;

import org.json.JSONObject;

public class JsonObjectWrapper extends JSONObject {
}
