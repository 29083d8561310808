// Stands in for j8.u_2, coil's ViewTargetRequestManager under R8's name (internal to coil, so this holds one and hands on).
package j8;

import android.view.View;
import coil.request.ViewTargetRequestManager;

public final class u_2 implements View.OnAttachStateChangeListener {
    public final ViewTargetRequestManager manager;

    public u_2(View view) {
        this.manager = new ViewTargetRequestManager(view);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        manager.onViewAttachedToWindow(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        manager.onViewDetachedFromWindow(v);
    }
}
