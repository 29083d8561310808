package sr;

/** One step of a two-finger gesture on a layer: how far it moved, grew and turned, and about which point. */
public final class TransformState {
   public final float deltaX;
   public final float deltaY;
   public final float deltaScale;
   public final float deltaAngle;
   public final float pivotX;
   public final float pivotY;

   public TransformState(float deltaX, float deltaY, float deltaScale, float deltaAngle, float pivotX, float pivotY) {
      this.deltaX = deltaX;
      this.deltaY = deltaY;
      this.deltaScale = deltaScale;
      this.deltaAngle = deltaAngle;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
   }
}
