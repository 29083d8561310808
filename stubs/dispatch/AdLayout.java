// Stands in for AdColony's ad layout (dispatch.AdLayout under its R8 name; AdColony is not served): its container, scale and close button.
package dispatch;

public class AdLayout {
    public CloseButton closeButton;
    public float scale;
    public RateLimitHolder container;
}
