package sr;

import android.view.View;

/** A touch listener that moves, scales and turns a layer with its fingers (TransformGestureListener's mode 0). */
public interface TransformTouchListener extends View.OnTouchListener {
}
