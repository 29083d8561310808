// Stands in for AdColony's close button (dispatch.CloseButton under its R8 name; AdColony is not served): tapping it closes nothing, since no ad is ever shown.
package dispatch;

import android.content.Context;
import android.view.View;

public class CloseButton extends View {
    public final AdLayout adLayout;

    public CloseButton(AdLayout adLayout, Context context) {
        super(context);
        this.adLayout = adLayout;
    }
}
