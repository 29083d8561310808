// Stands in for t7.f_2, an R8 class of outlined helpers that no served artifact holds; G is a view's centre in its parent's coordinates.
package t7;

import android.graphics.PointF;
import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static PointF G(View view) {
        return new PointF(view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
    }
}
