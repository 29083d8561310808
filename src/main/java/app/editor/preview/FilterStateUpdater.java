package app.editor.preview;

import flow.MutableStateFlow;

import app.util.AppUtils;

import lambdas.SuspendLambda;

import functions.ContentFunction;

import continuations.Continuation2;

import core.Unit;

import app.coroutine.CoroutineState;

import coroutines.CoroutineUtils;

public final class FilterStateUpdater extends SuspendLambda implements ContentFunction {
    public Object value;
    public final EditorViewModel viewModel;

    public FilterStateUpdater(EditorViewModel editorViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        FilterStateUpdater updater = new FilterStateUpdater(this.viewModel, continuation);
        // The incoming argument is stored on the new instance so invokeSuspend can read it as the
        // count.
        updater.value = object;
        return updater;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // A fresh instance per call keeps each invocation's value separate; the body runs at once
        // and Unit is returned.
        FilterStateUpdater updater = (FilterStateUpdater) create((Integer) object, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Integer count = (Integer) this.value;
        // True only for a non-null count at or below zero, such as 0 or -1; a null count passes
        // null to booleanOrFalse.
        boolean showBgRemoved = AppUtils.booleanOrFalse(count != null ? Boolean.valueOf(count.intValue() <= 0) : null);
        MutableStateFlow stateFlow = this.viewModel.uiState3;
        // retry until the compare-and-set succeeds
        while (true) {
            // Read again on each pass so the copy builds on the latest state, because a failed
            // compareAndSet means another writer changed it.
            Object value = stateFlow.getValue();
            EditorUiState currentState = (EditorUiState) value;
            EditorUiState updatedState = EditorUiState.copy(
                    currentState,
                    null, null, null, null, null, null, null, null, null,
                    false, false,
                    showBgRemoved,
                    null, null, 14335);
            if (stateFlow.compareAndSet(value, updatedState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
