/*
 * Coroutine body that dismisses the host activity's bottom sheet and then hides the editor
 * fragment's block view. It has no suspension point, so invokeSuspend finishes and returns Unit on
 * its first call. invoke calls create to get a fresh instance bound to the same fragment and runs
 * it with Unit as the resume value.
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

public final class HideBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoveBackgroundMainEditorFragment fragment;

   public HideBlockCoroutine(RemoveBackgroundMainEditorFragment fragment, Continuation completion) {
      // Arity 2 matches Function2: the coroutine scope plus the continuation.
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new HideBlockCoroutine(this.fragment, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HideBlockCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the error if the coroutine was resumed with a failed result.
      ResultKt.throwOnFailure(result);
      RemoveBackgroundMainEditorFragment currentFragment = this.fragment;
      BaseActivity baseActivity = null;
      FragmentActivity activity = currentFragment.getActivity();
      // The bottom sheet is dismissed only when the host is a BaseActivity; a null activity or any
      // other type skips that step, but the block view is still hidden.
      if (activity instanceof BaseActivity) {
         baseActivity = (BaseActivity)activity;
      }

      if (baseActivity != null) {
         baseActivity.dismissBottomSheet();
      }

      currentFragment = this.fragment;
      EditorBinding binding = currentFragment.binding;
      // Throws if the fragment's view binding has already been cleared, so this must run while the
      // fragment's view exists.
      Intrinsics.checkNotNull(binding);
      View blockView = binding.blockView;
      Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
      // 8 is View.GONE, so the block view is removed from layout as well as hidden.
      blockView.setVisibility(8);
      return Unit.INSTANCE;
   }
}
