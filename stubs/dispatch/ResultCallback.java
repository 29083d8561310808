// Stands in for AdColony's result callback (dispatch.ResultCallback under its R8 name; AdColony is not served).
package dispatch;

public interface ResultCallback {
    void onResult(Object result);
}
