package app.editor.preview;

import coroutines.Continuation2;

import concurrency.CoroutineScope;

import app.coroutine.CoroutineState;

import coroutineimpl.SuspendLambda;

import removeobject.MaskDetector;

import functions.ContentFunction;

import results.CoroutineUtils;

import basics.Unit;

/**
 * Creates the mask detector for the view model. It never actually suspends.
 */
public final class PreviewLoadCoroutine extends SuspendLambda implements ContentFunction {
    public final EditorViewModel viewModel;

    public PreviewLoadCoroutine(EditorViewModel editorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new PreviewLoadCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it rethrows before doing any work.
        CoroutineUtils.throwOnFailure(obj);
        // Each run replaces resultHolder with a fresh detector bound to the view model's context.
        this.viewModel.resultHolder = new MaskDetector(this.viewModel.context);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
