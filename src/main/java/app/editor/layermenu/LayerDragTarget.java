package app.editor.layermenu;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ar.ScaleDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sr.TransformGestureListener;

/**
 * A touch listener that reports a layer's gesture steps instead of moving it (TransformGestureListener's
 * mode 1): onTransform gets the view and each LayerDragDelta.
 */
public final class LayerDragTarget implements View.OnTouchListener {
   public View view;
   public Function2<View, LayerDragDelta, Unit> onTransform;
   private final ScaleDetector detector = new ScaleDetector(new TransformGestureListener(this));

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return detector.onTouchEvent(v, event);
   }
}
