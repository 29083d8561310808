package removebgcallbacks;

import android.graphics.Bitmap;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the mask the remove-background editor exports. Kind 4 is the bottom bar's done and kind
 * 5 the premium save: both cut the picture out through the mask and hand the file back.
 */
public final class EditorExportCallback implements Function1<Bitmap, Unit> {
   public final RemoveBackgroundMainEditorFragment fragment;
   public final int kind;

   public EditorExportCallback(RemoveBackgroundMainEditorFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Bitmap mask) {
      fragment.getEditorViewModel().saveCutout(mask);
      return Unit.INSTANCE;
   }
}
