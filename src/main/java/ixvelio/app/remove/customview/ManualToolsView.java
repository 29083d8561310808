package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The manual brush tools panel. Its brush-size slider reports (dragging, size) to
 * onBrushSizeChanged: true while the thumb moves, false when it is released.
 */
public class ManualToolsView extends FrameLayout {
    public Function2<Boolean, Integer, Unit> onBrushSizeChanged;

    public ManualToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Function2<Boolean, Integer, Unit> getOnBrushSizeChanged() {
        return onBrushSizeChanged;
    }
}
