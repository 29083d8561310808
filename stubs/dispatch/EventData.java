// Stands in for AdColony's custom event (dispatch.EventData under its R8 name; AdColony is not served): its type and message.
package dispatch;

public class EventData {
    public final String type;
    public final String message;

    public EventData(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
