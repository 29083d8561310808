/*
 * Coroutine body that closes the bottom sheet of the activity hosting a crop fragment. create
 * copies the captured fragment into a fresh instance for each run, and invoke runs that instance's
 * body once and returns Unit. The body never returns the suspended marker, so each run finishes in
 * a single call.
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

public final class CropActivityNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageFragment fragment;

    public CropActivityNotifier(CropImageFragment cropImageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cropImageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CropImageFragment cropImageFragment = this.fragment;
        return new CropActivityNotifier(cropImageFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it.
        CropActivityNotifier cropActivityNotifier = (CropActivityNotifier)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        cropActivityNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        // getActivity is null once the fragment is detached; the instanceof test rejects that case
        // as well as hosts that are not a BaseActivity, and then the call below is skipped.
        FragmentActivity fragmentActivity = this.fragment.getActivity();
        BaseActivity baseActivity = null;
        if (fragmentActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity)fragmentActivity;
        }
        if (baseActivity != null) {
            baseActivity.dismissBottomSheet();
        }
        return Unit.INSTANCE;
    }
}
