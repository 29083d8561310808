// Stands in for AdColony's controller heartbeat monitor (dispatch.HeartbeatMonitor under its R8 name; AdColony is not served).
package dispatch;

public class HeartbeatMonitor {
    public Object pendingCheck;
    public Object lastReply;
    public Object checkTask;
    public boolean stopped;

    public void stop() {
        stopped = true;
        pendingCheck = null;
    }
}
