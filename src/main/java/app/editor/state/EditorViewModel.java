package app.editor.state;

import auth.AnalyticsTracker;
import app.bitmap.EventObserver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;

import app.action.PremiumViewModel;
import app.bitmap.BitmapUtils;
import app.network.ApiCall;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The remove-background editor's state: uiState holds the picture, its mask, the brush mode and the
 * cut-out to hand back; premium state and daily limits come from PremiumViewModel.
 */
public final class EditorViewModel extends PremiumViewModel {
   public final MutableStateFlow<MainEditorUiModel> uiState = StateFlowKt.MutableStateFlow(new MainEditorUiModel());

   public EditorViewModel(BitmapUtils bitmapHandler, SubscriptionRepository subscriptionRepository, Context context, AnalyticsTracker call) {
      super(bitmapHandler, subscriptionRepository, context, call);
   }

   /** As the registry builds it (app.di.ModuleDefinition.editorViewModelFactory). */
   public EditorViewModel(BitmapUtils bitmapHandler, SubscriptionRepository subscriptionRepository, Context context, AnalyticsTracker call, EventObserver eventObserver) {
      this(bitmapHandler, subscriptionRepository, context, call);
      this.eventObserver = eventObserver;
   }

   public EventObserver eventObserver;

   /** Whether a free user has used up today's background removals. */
   public final boolean isLimitReached() {
      return isCounterExceeded("remove_background");
   }

   /** Reads the picture and its mask from their files; both go into the state in one copy. */
   public final void loadImage(String imagePath, String maskPath) {
      Bitmap image = BitmapUtils.INSTANCE.decodeBitmapFile(imagePath);
      Bitmap mask = BitmapUtils.INSTANCE.decodeBitmapFile(maskPath);
      MainEditorUiModel value;
      do {
         value = uiState.getValue();
      } while (!uiState.compareAndSet(value, MainEditorUiModel.copy(value, image, mask, null, imagePath, maskPath, null, null, null, false, null, 996)));
   }

   /**
    * Cuts the picture out through the edited mask (the mask is stretched over the picture), saves
    * it as a PNG and publishes its file as the result to hand back. Without a picture, or when the
    * file cannot be written, the state stays as it is.
    */
   public final void saveCutout(Bitmap mask) {
      Bitmap image = uiState.getValue().editingBitmap;
      if (image == null) {
         return;
      }
      Bitmap cutout = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(cutout);
      canvas.drawBitmap(image, 0f, 0f, null);
      Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      canvas.drawBitmap(mask, null, new Rect(0, 0, image.getWidth(), image.getHeight()), paint);
      String path = BitmapUtils.INSTANCE.saveTempBitmap(cutout, "remove_bg", Bitmap.CompressFormat.PNG);
      cutout.recycle();
      if (path == null) {
         return;
      }
      Uri uri = Uri.fromFile(new File(path));
      MainEditorUiModel value;
      do {
         value = uiState.getValue();
      } while (!uiState.compareAndSet(value, MainEditorUiModel.copy(value, null, null, null, null, null, null, null, uri, true, null, 639)));
   }
}
