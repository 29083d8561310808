// Stands in for AdColony's reply-to-request handler (dispatch.EventObserver under its R8 name; AdColony is not served): the request it answers.
package dispatch;

public class EventObserver {
    public AdMessage request;
}
