// Stands in for AdColony's custom event listener (dispatch.EventListener under its R8 name; AdColony is not served).
package dispatch;

public interface EventListener {
    void onEvent(EventData event);
}
