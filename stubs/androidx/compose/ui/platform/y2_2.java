// Stands in for androidx.compose.ui.platform.y2_2, an R8 merge of compose-ui's ViewOutlineProvider
// subclasses that no served artifact holds under that name; every kind hands on to
// ViewOutlineProvider.BACKGROUND.
package androidx.compose.ui.platform;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class y2_2 extends ViewOutlineProvider {
    public y2_2(int kind) {
    }

    @Override
    public void getOutline(View view, Outline outline) {
        ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
    }
}
