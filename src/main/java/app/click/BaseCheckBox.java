package app.click;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A check box drawn by the app: its state (1 checked, 0 not) shows as the view's selected state. */
public class BaseCheckBox extends AppCompatTextView {
    private int state;

    public BaseCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        setSelected(state == 1);
    }
}
