package jp;

import android.view.View;

import sr.TransformState;

/** Applies a gesture step to a view: it moves by the step's offset (turned and scaled as the view is), grows and turns. */
public final class ViewTransforms {
   private ViewTransforms() {
   }

   public static void apply(View view, TransformState state) {
      float[] offset = {state.deltaX, state.deltaY};
      view.getMatrix().mapVectors(offset);
      view.setTranslationX(view.getTranslationX() + offset[0]);
      view.setTranslationY(view.getTranslationY() + offset[1]);
      view.setScaleX(view.getScaleX() * state.deltaScale);
      view.setScaleY(view.getScaleY() * state.deltaScale);
      view.setRotation(view.getRotation() + state.deltaAngle);
   }
}
