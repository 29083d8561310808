/*
 * Coroutine body that dismisses the host activity's bottom sheet when the fragment sits in a
 * BaseActivity, then hides blockView with View.GONE. create and invoke follow the Kotlin
 * suspend-lambda shape. Each launch builds a fresh instance with the fragment and runs
 * invokeSuspend once with Unit.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.action.BaseActivity;
import binding.AdMessage;

import uj.q1_2;

public final class HideBlockViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final EditBackgroundFragment fragment;

  public HideBlockViewCoroutine(EditBackgroundFragment editBackgroundFragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = editBackgroundFragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new HideBlockViewCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((HideBlockViewCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    sh.m_2.v0(result);
    // Nothing here suspends, so the whole body runs in one call and returns Unit. It changes
    // views, so it must be launched on the main thread, and binding must still be set or reading
    // blockView fails.
    FragmentActivity activity = this.fragment.getActivity();
    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
    if (baseActivity != null) {
      baseActivity.dismissBottomSheet();
    }
    AdMessage adMessage = this.fragment.binding;
    q1_2.p(adMessage);
    View blockView = adMessage.blockView;
    q1_2.r(blockView, "blockView");
    blockView.setVisibility(8);
    return kotlin.Unit.INSTANCE;
  }
}
