// Stands in for AdColony's interstitial (dispatch.SliderChangeListener under its R8 name; AdColony is not served): the container it is shown in and its listener.
package dispatch;

public class SliderChangeListener {
    public RateLimitHolder container;
    public com.facebook.appevents.h_2 callback;
}
