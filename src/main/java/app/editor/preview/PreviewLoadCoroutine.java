/*
 * Creates a MaskDetector from the view model's context and stores it in the view model's
 * resultHolder field, replacing any earlier one. It runs straight through and returns Unit.
 */
package app.editor.preview;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import removeobject.MaskDetector;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineUtils;

import kotlin.Unit;

public final class PreviewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    /**
     * Keeps only the view model, which create copies into each fresh instance that invoke runs.
     */
    public PreviewLoadCoroutine(EditorViewModel editorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PreviewLoadCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The detector is built inside the coroutine body, so construction happens on whatever
        // dispatcher the caller launched it with.
        this.viewModel.resultHolder = new MaskDetector(this.viewModel.getContext());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
