package ixvelio.app.remove.melvovan.customview.slider;

import android.content.Context;
import android.util.AttributeSet;

/** The layer editor's slider (adjustment submenu); it takes the shared slider dispatchers as the editor's does. */
public class SnapSlider extends ixvelio.app.remove.customview.slider.SnapSlider {
    public SnapSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
