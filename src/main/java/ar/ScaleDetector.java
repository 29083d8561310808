package ar;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import sa.ClickListenerWrapper;

/**
 * Follows two fingers on a view: focusX/focusY is the point between them, focus the vector from the
 * first to the second, and getSpan() how much the distance between them grew since the last step
 * (1 when it did not change). Events are given in the coordinates of the view they move.
 */
public final class ScaleDetector {
   public float focusX;
   public float focusY;
   public final PointF focus = new PointF();
   private final ClickListenerWrapper listener;
   private float previousLength;
   private float currentLength;
   private boolean inProgress;

   public ScaleDetector(ClickListenerWrapper listener) {
      this.listener = listener;
   }

   public float getSpan() {
      return previousLength > 0f ? currentLength / previousLength : 1f;
   }

   private void read(MotionEvent event) {
      focusX = (event.getX(0) + event.getX(1)) / 2f;
      focusY = (event.getY(0) + event.getY(1)) / 2f;
      focus.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
      currentLength = focus.length();
   }

   /** Takes one touch event; true when a two-finger gesture is under way. */
   public boolean onTouchEvent(View view, MotionEvent event) {
      int action = event.getActionMasked();
      if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_CANCEL) {
         if (inProgress) {
            listener.onScaleEnd(view, this);
            inProgress = false;
         }
         return false;
      }
      read(event);
      if (!inProgress) {
         previousLength = currentLength;
         inProgress = listener.onScaleBegin(view, this);
         return inProgress;
      }
      if (action == MotionEvent.ACTION_MOVE && !listener.onScale(view, this)) {
         // A listener that does not take the step has it measured from where it was.
         return true;
      }
      previousLength = currentLength;
      return true;
   }
}
