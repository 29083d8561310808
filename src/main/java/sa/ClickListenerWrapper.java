package sa;

import android.view.View;

import ar.ScaleDetector;

/** What a two-finger gesture on a view reports (R8 named it so): its start, each step and its end. */
public abstract class ClickListenerWrapper {
   public boolean onScaleBegin(View view, ScaleDetector detector) {
      return true;
   }

   public boolean onScale(View view, ScaleDetector detector) {
      return false;
   }

   public void onScaleEnd(View view, ScaleDetector detector) {
   }
}
