/*
 * Coroutine body that resolves an optional string resource, hands the text to the host activity's
 * requestPermissionFor, shows the editor fragment's block view and hides its retry button. It has
 * no suspension point, so invokeSuspend finishes and returns Unit on its first call; create and
 * invoke rebuild it with the same message and fragment.
 */
package app.editor.state;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.action.BaseActivity;
import app.binding.EditorBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import uj.Intrinsics;

public final class ShowBlockMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Integer messageRes;
   public final RemoveBackgroundMainEditorFragment fragment;

   public ShowBlockMessageCoroutine(Integer messageRes, RemoveBackgroundMainEditorFragment fragment, Continuation completion) {
      super(2, completion);
      this.messageRes = messageRes;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ShowBlockMessageCoroutine(this.messageRes, this.fragment, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowBlockMessageCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BaseActivity baseActivity = null;
      String message;
      // A null resource id yields an empty string instead of null, so requestPermissionFor always
      // gets non-null text.
      if (this.messageRes != null) {
         message = this.fragment.getString(this.messageRes);
      } else {
         message = null;
      }

      String text = message;
      if (message == null) {
         text = "";
      }

      FragmentActivity activity = this.fragment.getActivity();
      // Skipped when the activity is null or not a BaseActivity; the view changes below still run.
      if (activity instanceof BaseActivity) {
         baseActivity = (BaseActivity)activity;
      }
      if (baseActivity != null) {
         baseActivity.requestPermissionFor(text);
      }

      EditorBinding binding = this.fragment.binding;
      // Throws if the fragment's view binding has been cleared; the binding is read and checked
      // again before each view access.
      Intrinsics.checkNotNull(binding);
      View blockView = binding.blockView;
      Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
      // 0 is View.VISIBLE and 8 is View.GONE: the block view appears while the retry button is
      // removed.
      blockView.setVisibility(0);
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      View retryButton = binding.btnRetry;
      Intrinsics.checkNotNullExpressionValue(retryButton, "btnRetry");
      retryButton.setVisibility(8);
      return Unit.INSTANCE;
   }
}
