// Stands in for dispatch.MediationAdapterHolder, an R8 merge of small holder classes that no served artifact holds under that name (value is the InMobi adapter's wrapped ad).
package dispatch;

public class MediationAdapterHolder {
    public Object value;

    // Kind 0 is the ad SDK's JSON array wrapper: array is the JSONArray it wraps.
    public Object array;

    public MediationAdapterHolder() {
    }

    public MediationAdapterHolder(int kind) {
        if (kind == 0) {
            array = new org.json.JSONArray();
        }
    }

    public void put(org.json.JSONObject value) {
        ((org.json.JSONArray) array).put(value);
    }

    public void putInt(int value) {
        ((org.json.JSONArray) array).put(value);
    }

    @Override
    public String toString() {
        return array != null ? array.toString() : super.toString();
    }

    // Kinds other than 0 hold value, the object that made them (kind 15: the loader factory whose converter this is).
    public MediationAdapterHolder(Object value, int kind) {
        this.value = value;
    }
}
