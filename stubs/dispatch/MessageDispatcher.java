// Stands in for AdColony's message dispatcher (dispatch.MessageDispatcher under its R8 name; AdColony is not served): message ids and the registered modules.
package dispatch;

import java.util.HashMap;

public class MessageDispatcher {
    public int nextMessageId = 2;
    public final HashMap<Integer, Object> modules = new HashMap<>();

    public void removeModule(int moduleId) {
        modules.remove(moduleId);
    }
}
