// Stands in for AdColony's OM SDK session (dispatch.OmidSession under its R8 name; AdColony is not served).
package dispatch;

public class OmidSession {
    public int sessionType;
    public String sessionId;
}
