package app.editor.layermenu;

/** How far one gesture step moved, grew and turned a layer. */
public final class LayerDragDelta {
   public float deltaX;
   public float deltaY;
   public float deltaScale = 1f;
   public float deltaAngle;
}
