// Stands in for the ad SDK's bridge message (dispatch.AdMessage under its R8 name; the SDK is not served): bound to a payload, executed into an in-memory outbox.
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdMessage {
    public static final List<AdMessage> OUTBOX = new CopyOnWriteArrayList<>();
    public JsonObjectWrapper payload;

    public AdMessage bind(JsonObjectWrapper payload) {
        this.payload = payload;
        return this;
    }

    public void execute() {
        OUTBOX.add(this);
    }

    public String type;
    public int moduleId;

    public AdMessage() {
    }

    /** A message read from its payload: the type is the payload's m_type. */
    public AdMessage(JsonObjectWrapper payload) {
        this.payload = payload;
        this.type = payload.optString("m_type");
    }

    public AdMessage(int moduleId, JsonObjectWrapper payload, String type) {
        this.moduleId = moduleId;
        this.payload = payload;
        this.type = type;
    }

    public void send() {
        execute();
    }
}
