package ixvelio.app.remove.customview.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

/**
 * The editor's material Slider. It takes the app's shared slider dispatchers (SliderValueDispatcher,
 * SliderTouchDispatcher), which are written against the untyped listener interfaces.
 */
public class SnapSlider extends Slider {
    public SnapSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void addListener(BaseOnChangeListener listener) {
        addOnChangeListener(listener::onValueChange);
    }

    /** Replaces the touch listeners with this one. */
    @SuppressWarnings("unchecked")
    public void setListener(BaseOnSliderTouchListener listener) {
        clearOnSliderTouchListeners();
        addOnSliderTouchListener(new OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                listener.onStartTrackingTouch(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                listener.onStopTrackingTouch(slider);
            }
        });
    }
}
