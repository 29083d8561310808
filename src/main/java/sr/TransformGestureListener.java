/*
 * Turns two-finger scale and rotate gestures into transforms that are either applied straight to
 * the touched view or reported as deltas to a LayerDragTarget. onScaleBegin records the starting
 * focus and resets scale to 1 and angle to 0, and each later onScale measures against that
 * baseline. The direct mode keeps translation relative to the gesture start, while the target mode
 * moves the baseline forward on every event so it reports per-event changes.
 */
package sr;

import android.graphics.PointF;
import android.view.View;

import app.editor.layermenu.LayerDragDelta;
import app.editor.layermenu.LayerDragTarget;
import app.imageutil.AppPrefs;

import ar.ScaleDetector;

import jp.ViewTransforms;

import kotlin.jvm.functions.Function2;

import sa.ClickListenerWrapper;

import uj.q1_2;

public final class TransformGestureListener extends ClickListenerWrapper {
   public float startFocusX;
   public float startFocusY;
   public float lastAngle;
   // 0: applies the transform to the view directly, 1: reports deltas to a LayerDragTarget
   public final int mode;
   public final View.OnTouchListener listener;
   public float lastScale = 1.0F;
   public final PointF lastSpan = new PointF();

   public TransformGestureListener(LayerDragTarget listener) {
      this.mode = 1;
      this.listener = listener;
   }

   public TransformGestureListener(TransformTouchListener listener) {
      this.mode = 0;
      this.listener = listener;
   }

   @Override
   public boolean onScaleBegin(View view, ScaleDetector detector) {
      if (this.mode == 0) {
         q1_2.s(view, "view");
      } else {
         q1_2.s(view, "v");
      }
      q1_2.s(detector, "detector");
      this.startFocusX = detector.focusX;
      this.startFocusY = detector.focusY;
      this.lastSpan.set(detector.focus);
      this.lastScale = 1.0F;
      this.lastAngle = 0.0F;
      return true;
   }

   @Override
   public boolean onScale(View view, ScaleDetector detector) {
      switch (this.mode) {
         case 0: {
            q1_2.s(view, "view");
            q1_2.s(detector, "detector");
            // When exactly one axis is mirrored, the product of the signs is negative and the
            // angle arguments are swapped so the rotation still follows the fingers on screen.
            float scaleXSign = Math.signum(view.getScaleX());
            float signum = Math.signum(view.getScaleY()) * scaleXSign;
            float angle;
            if (signum > 0.0F) {
               angle = AppPrefs.angleBetween(this.lastSpan, detector.focus);
            } else {
               angle = AppPrefs.angleBetween(detector.focus, this.lastSpan);
            }

            // Passes the absolute span and angle plus translation from the gesture start, so the
            // state describes the whole gesture so far rather than one step.
            TransformState state = new TransformState(
               detector.focusX - this.startFocusX,
               detector.focusY - this.startFocusY,
               detector.getSpan(),
               angle,
               view.getPivotX(),
               view.getPivotY()
            );
            this.lastScale = detector.getSpan();
            this.lastAngle = angle;
            ViewTransforms.apply(view, state);
            return false;
         }
         default: {
            q1_2.s(view, "v");
            q1_2.s(detector, "detector");
            LayerDragTarget target = (LayerDragTarget) this.listener;
            View targetView = target.view;
            // With no target view nothing is updated, so the next event's delta also covers the
            // skipped movement.
            if (targetView != null) {
               LayerDragDelta delta = new LayerDragDelta();
               // Adding 1 turns the span difference into a multiplier: with lastScale 1.0 and span
               // 1.2 the delta is 1.2, and a next span of 1.3 gives 1.1.
               delta.deltaScale = detector.getSpan() - this.lastScale + 1;
               float angle = AppPrefs.angleBetween(this.lastSpan, detector.focus);
               delta.deltaAngle = angle - this.lastAngle;
               delta.deltaX = detector.focusX - this.startFocusX;
               delta.deltaY = detector.focusY - this.startFocusY;
               this.lastScale = detector.getSpan();
               this.lastAngle = angle;
               this.startFocusX = detector.focusX;
               this.startFocusY = detector.focusY;
               Function2 callback = target.onTransform;
               if (callback != null) {
                  callback.invoke(targetView, delta);
               }
            }
            return false;
         }
      }
   }
}
