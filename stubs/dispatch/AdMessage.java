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

    public int type;
    public String name;

    public AdMessage() {
    }

    /** A message of the given type and name over the payload (app.typed.TypedHelper). */
    public AdMessage(int type, JsonObjectWrapper payload, String name) {
        this.type = type;
        this.payload = payload;
        this.name = name;
    }

    public void send() {
        execute();
    }
}
