/*
 * Coroutine body that shows a message on the activity hosting a crop fragment, taking the text
 * from an optional string resource id. create builds a new instance with the same id and fragment
 * for each run. invoke runs that instance once and returns Unit without suspending.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.action.BaseActivity;

public final class CropErrorMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null is allowed, and then an empty string is shown instead of the call being skipped.
     */
    public final Integer messageResId;
    public final CropImageFragment fragment;

    public CropErrorMessageAction(Integer num, CropImageFragment cropImageFragment, Continuation continuation) {
        super(2, continuation);
        this.messageResId = num;
        this.fragment = cropImageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Integer num = this.messageResId;
        CropImageFragment cropImageFragment = this.fragment;
        return new CropErrorMessageAction(num, cropImageFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropErrorMessageAction cropErrorMessageAction = (CropErrorMessageAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        cropErrorMessageAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        Integer num = this.messageResId;
        CropImageFragment cropImageFragment = this.fragment;
        String string = null;
        if (num != null) {
            // The fragment must be attached here: getString needs its context and throws when
            // there is none, before the host check below is reached.
            string = cropImageFragment.getString(num.intValue());
        }
        if (string == null) {
            string = "";
        }
        FragmentActivity fragmentActivity = cropImageFragment.getActivity();
        BaseActivity baseActivity = null;
        if (fragmentActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity)fragmentActivity;
        }
        // A host that is not a BaseActivity gets no message, but the text has already been
        // resolved by then.
        if (baseActivity != null) {
            baseActivity.showMessage(string);
        }
        return Unit.INSTANCE;
    }
}
