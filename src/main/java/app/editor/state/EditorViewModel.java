package app.editor.state;

import auth.AnalyticsTracker;
import app.bitmap.EventObserver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.action.PremiumViewModel;
import app.bitmap.BitmapUtils;
import app.network.ApiCall;
import ixvelio.app.remove.repository.SubscriptionRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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

   /** The merged cut-out's file (MergeMaskCoroutine); null until a merge is saved. */
   public final MutableStateFlow<String> resultFlow = StateFlowKt.MutableStateFlow(null);

   /**
    * Cuts the picture out through the edited mask in the background (MergeMaskCoroutine): the
    * saved file lands in resultFlow, which the editor hands on through publishCutout.
    */
   public final void saveCutout(Bitmap mask) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeMaskCoroutine(this, mask, null));
   }

   /** Publishes the cut-out file at path as the result to hand back, once. */
   public final void publishCutout(String path) {
      if (!resultFlow.compareAndSet(path, null)) {
         return;
      }
      Uri uri = Uri.fromFile(new File(path));
      MainEditorUiModel value;
      do {
         value = uiState.getValue();
      } while (!uiState.compareAndSet(value, MainEditorUiModel.copy(value, null, null, null, null, null, null, null, uri, true, null, 639)));
   }
}
