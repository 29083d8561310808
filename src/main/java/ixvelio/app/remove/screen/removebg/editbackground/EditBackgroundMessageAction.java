/*
 * Coroutine body that shows a message on the activity hosting the edit-background fragment and
 * then makes the fragment's block view visible. The text comes from an optional string resource id
 * and is empty when the id is null. create copies the id and fragment into a new instance for each
 * run, and invoke runs it once and returns Unit without suspending.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import binding.AdMessage;

import uj.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.action.BaseActivity;

public final class EditBackgroundMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null gives an empty message, which is still shown.
     */
    public final Integer messageResId;
    public final EditBackgroundFragment fragment;

    public EditBackgroundMessageAction(Integer num, EditBackgroundFragment editBackgroundFragment, Continuation continuation) {
        super(2, continuation);
        this.messageResId = num;
        this.fragment = editBackgroundFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Integer num = this.messageResId;
        EditBackgroundFragment editBackgroundFragment = this.fragment;
        return new EditBackgroundMessageAction(num, editBackgroundFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditBackgroundMessageAction editBackgroundMessageAction = (EditBackgroundMessageAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        editBackgroundMessageAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        Integer num = this.messageResId;
        EditBackgroundFragment editBackgroundFragment = this.fragment;
        String string = null;
        if (num != null) {
            // The fragment must be attached for getString, which throws otherwise before any UI
            // changes.
            string = editBackgroundFragment.getString(num.intValue());
        }
        if (string == null) {
            string = "";
        }
        FragmentActivity fragmentActivity = editBackgroundFragment.getActivity();
        BaseActivity baseActivity = null;
        if (fragmentActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity)fragmentActivity;
        }
        // The message is skipped when there is no BaseActivity host, but the block view below is
        // still shown in that case.
        if (baseActivity != null) {
            baseActivity.showMessage(string);
        }
        AdMessage adMessage = editBackgroundFragment.binding;
        // The binding must be non-null by now; it is passed to Intrinsics.p before blockView is
        // read, so a cleared binding stops the body here.
        Intrinsics.p(adMessage);
        View view = adMessage.blockView;
        Intrinsics.r(view, "blockView");
        // 0 is View.VISIBLE, so the block view is shown after every message, the empty one
        // included.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
