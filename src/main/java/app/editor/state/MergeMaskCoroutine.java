/*
 * Merges a mask into the editor's current bitmap on the IO dispatcher, saves the merged bitmap and
 * publishes the saved path to the view model's result flow. It is a resumable state machine: state
 * records which suspension point was last reached, and result keeps the merged bitmap across the
 * save. Loading is switched on before the merge and switched off either when the merge yields null
 * or after the path is published.
 */
package app.editor.state;

import android.graphics.Bitmap;

import app.bitmap.EventObserver;
import app.bitmap.RateLimitHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.constants3.BUpt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

public final class MergeMaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditorViewModel viewModel;
   public final Bitmap mask;
   /**
    * Local variables do not survive suspension, so the merged bitmap is kept here while saveBitmap
    * runs and restored in case 3.
    */
   public Bitmap result;
   /**
    * 0 on start, 1 after the merge, 2 after the error emit, 3 after the save.
    */
   public int state;

   public MergeMaskCoroutine(EditorViewModel viewModel, Bitmap mask, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.mask = mask;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new MergeMaskCoroutine(this.viewModel, this.mask, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MergeMaskCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      EditorViewModel model = this.viewModel;
      Bitmap merged;
      // Resumes at the step stored in state; leaves the block with the saved path in outcome
      saving: {
         switch (this.state) {
            case 0:
               ResultKt.throwOnFailure(outcome);
               Bitmap editingBitmap = ((MainEditorUiModel)model.uiState.getValue()).editingBitmap;
               // Nothing to merge; returns before touching the loading flag.
               if (editingBitmap == null) {
                  return unit;
               }

               model.setLoading(true);
               // state is set before the suspending call so that a resume enters case 1.
               this.state = 1;
               // RateLimitHolder does the merge of the editing bitmap and the mask off the main
               // thread; its result is taken as the merged bitmap, with null meaning it failed.
               outcome = BuildersKt.withContext(Dispatchers.getIO(), new RateLimitHolder(editingBitmap, this.mask, null), this);
               if (outcome == suspended) {
                  return suspended;
               }
               break;
            case 1:
               ResultKt.throwOnFailure(outcome);
               break;
            case 2:
               ResultKt.throwOnFailure(outcome);
               return unit;
            case 3:
               merged = this.result;
               ResultKt.throwOnFailure(outcome);
               break saving;
            default:
               throw new IllegalStateException(BUpt.sZjdNasFhiG);
         }

         merged = (Bitmap)outcome;
         // A null merge result clears loading and emits error 1400 with the ProviderHolder event;
         // the mask is not recycled on this path.
         if (merged == null) {
            model.setLoading(false);
            ProviderHolder event = ProviderHolder.INSTANCE;
            this.state = 2;
            if (model.emitError(1400, event, this) == suspended) {
               return suspended;
            }

            return unit;
         }

         EventObserver repository = model.eventObserver;
         // Saved before suspending so case 3 can recycle the same bitmap after the save resumes.
         this.result = merged;
         this.state = 3;
         Object savedPath = repository.saveBitmap(merged, this);
         if (savedPath == suspended) {
            return suspended;
         }

         outcome = savedPath;
      }

      String path = (String)outcome;
      MutableStateFlow flow = model.resultFlow;
      Object current;
      // compareAndSet retries until it swaps in the path, overwriting whatever value the flow
      // held.
      do {
         current = flow.getValue();
      } while(!flow.compareAndSet(current, path));

      // Both bitmaps are recycled only after the path is published; neither the caller's mask nor
      // the merged bitmap may be drawn afterwards.
      this.mask.recycle();
      merged.recycle();
      model.setLoading(false);
      return unit;
   }
}
