/*
 * Coroutine body that takes an Integer count and writes a derived showBgRemoved flag into the view
 * model's uiState flow. Each call to invoke builds a fresh instance through create, stores the
 * argument in value, and runs invokeSuspend at once. The state is updated with a compare-and-set
 * loop, so concurrent writers to the same flow do not overwrite each other.
 */
package app.editor.preview;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineUtils;

public final class FilterStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend.
     */
    public Object value;
    public final EditorViewModel viewModel;

    public FilterStateUpdater(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FilterStateUpdater updater = new FilterStateUpdater(this.viewModel, continuation);
        updater.value = object;
        return updater;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // A non-Integer argument fails this cast with ClassCastException. Working on a new
        // instance leaves the receiver's own value untouched.
        FilterStateUpdater updater = (FilterStateUpdater) create((Integer) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Integer count = (Integer) this.value;
        // The flag is true when count is zero or negative: for example, 0 or -2 gives true and 5
        // gives false. A null count passes null to booleanOrFalse.
        boolean showBgRemoved = AppUtils.booleanOrFalse(count != null ? Boolean.valueOf(count.intValue() <= 0) : null);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // retry until the compare-and-set succeeds
        while (true) {
            Object value = stateFlow.getValue();
            EditorUiState currentState = (EditorUiState) value;
            // The copy is built from the value read in this iteration. If another writer changes
            // the flow before compareAndSet, the CAS fails and the copy is rebuilt from the newer
            // state.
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
        // The body never suspends, so it always finishes with Unit.
        return Unit.INSTANCE;
    }
}
