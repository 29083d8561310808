// Stands in for AdColony's viewability check (dispatch.ViewabilityCheck under its R8 name; AdColony is not served): measures how much of the container is on screen.
package dispatch;

import android.graphics.Rect;

public class ViewabilityCheck implements Runnable {
    public final RateLimitHolder container;
    public final boolean advanced;
    public final int kind;

    public ViewabilityCheck(RateLimitHolder container, boolean advanced, int kind) {
        this.container = container;
        this.advanced = advanced;
        this.kind = kind;
    }

    @Override
    public void run() {
        Rect visible = new Rect();
        int area = container.getWidth() * container.getHeight();
        if (area > 0 && container.getGlobalVisibleRect(visible)) {
            container.viewabilityWidth = visible.width();
            container.viewabilityHeight = visible.height();
            container.viewabilityRatio = (float) (visible.width() * visible.height()) / area;
        } else {
            container.viewabilityWidth = 0;
            container.viewabilityHeight = 0;
            container.viewabilityRatio = 0.0f;
        }
    }
}
