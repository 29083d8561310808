package app.editor.layermenu;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import ar.ScaleDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sr.TransformGestureListener;

/**
 * A touch listener that reports a layer's gesture steps instead of moving it: a finger going down
 * picks the layer under it (onDown), each step of one finger or two (TransformGestureListener's
 * mode 1) goes to onTransform with the view and its LayerDragDelta, and onUp follows the last
 * finger leaving.
 */
public final class LayerDragTarget implements View.OnTouchListener {
   public View view;
   public Function2<View, LayerDragDelta, Unit> onTransform;
   public Function2<Float, Float, View> onDown;
   public Function0<Unit> onUp;
   private final ScaleDetector detector = new ScaleDetector(new TransformGestureListener(this));
   private float lastX;
   private float lastY;

   /** The layer the gestures move; the screen sets it when it selects a layer itself. */
   public View getTargetView() {
      return view;
   }

   public void setTargetView(View targetView) {
      view = targetView;
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public boolean onTouch(View v, MotionEvent event) {
      detector.onTouchEvent(v, event);
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            view = onDown.invoke(event.getX(), event.getY());
            break;
         case MotionEvent.ACTION_MOVE:
            if (event.getPointerCount() < 2 && view != null) {
               LayerDragDelta delta = new LayerDragDelta();
               delta.deltaX = event.getX() - lastX;
               delta.deltaY = event.getY() - lastY;
               onTransform.invoke(view, delta);
            }
            break;
         case MotionEvent.ACTION_POINTER_UP:
            // The finger left on the screen goes on dragging from where it is.
            int index = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(index);
            lastY = event.getY(index);
            return true;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            onUp.invoke();
            break;
      }
      lastX = event.getX();
      lastY = event.getY();
      return true;
   }
}
