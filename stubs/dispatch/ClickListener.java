// Stands in for AdColony's ad-container message handler (dispatch.ClickListener under its R8 name; AdColony is not served): the ad manager it works on.
package dispatch;

public class ClickListener {
    public androidx.appcompat.widget.d4_2 adManager;
}
