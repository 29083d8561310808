package app.click;

import android.content.Context;
import android.util.AttributeSet;

/** The app's check box with a label in the regular text style. */
public class TextRegularCheckBox extends BaseCheckBox {
    public TextRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
