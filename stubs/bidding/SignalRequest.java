// Stands in for bidding.SignalRequest, the AdColony adapter's signal request under R8's name (not served): the handler that answers it.
package bidding;

public class SignalRequest {
    public Object handler;
}
