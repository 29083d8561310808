package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.action.BaseActivity;
import databinding.AdMessage;

import uj.q1_2;

/**
 * This coroutine body closes the host's current dialog, only when the host is a BaseActivity, and
 * then hides the block view.
 */
public final class HideBlockViewCoroutine extends jl.i_2 implements ql.n_2 {
  public final EditBackgroundFragment fragment;

  public HideBlockViewCoroutine(EditBackgroundFragment editBackgroundFragment, hl.f_2 continuation) {
    super(2, continuation);
    this.fragment = editBackgroundFragment;
  }

  @Override
  public final hl.f_2 create(Object value, hl.f_2 completion) {
    // The incoming value is ignored, because each run needs only the fragment.
    return new HideBlockViewCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((HideBlockViewCoroutine) create((ho.e0_2) coroutineScope, (hl.f_2) continuation)).invokeSuspend(dl.a0_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    il.a_2 coroutineSuspended = il.a_2.COROUTINE_SUSPENDED;
    sh.m_2.v0(result);
    FragmentActivity activity = this.fragment.getActivity();
    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
    if (baseActivity != null) {
      baseActivity.dismissCurrentDialog();
    }
    AdMessage adMessage = this.fragment.adMessageBinding;
    q1_2.p(adMessage);
    View blockView = adMessage.blockView;
    q1_2.r(blockView, "blockView");
    // 8 is View.GONE, so the overlay leaves the layout entirely.
    blockView.setVisibility(8);
    return dl.a0_2.a;
  }
}
