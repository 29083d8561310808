/*
 * Collects one flow for a BaseActivity and turns each emitted value into a UI call on that
 * activity, with the type fixed at construction deciding how values are read.
 */
package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import hs.LoadingError;
import hs.LoadingHidden;
import hs.LoadingShown;
import hs.LoadingState;
import kotlinx.coroutines.flow.FlowCollector;
import outcome.ErrorKind;
import outcome.OutcomeEvent;
import uj.Intrinsics;

/**
 * type 0 forwards the view model's messages (outcome events) and any other type handles loading
 * states. Both paths return Unit without suspending.
 */
public final class LoadingStateCollector implements FlowCollector {
    /**
     * Selects how emit casts each value. Feeding it a flow of the other element type fails with
     * ClassCastException on the first emission.
     */
    public final int type;
    public final BaseActivity activity;

    public LoadingStateCollector(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.handleEvent((OutcomeEvent) value);
                return unit;
            default: {
                LoadingState loadingState = (LoadingState) value;
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                // LoadingShown opens the upload dialog with an empty title and its progress.
                // LoadingHidden is a singleton, matched by equality, and dismisses the bottom
                // sheet. LoadingError turns its messageRes into text for an API error dialog. Any
                // other LoadingState is ignored.
                if (loadingState instanceof LoadingShown) {
                    activity.showUploadDialog("", ((LoadingShown) loadingState).progress);
                } else if (Intrinsics.areEqual(loadingState, LoadingHidden.INSTANCE)) {
                    activity.dismissBottomSheet();
                } else if (loadingState instanceof LoadingError) {
                    String string = activity.getString(((LoadingError) loadingState).messageRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showErrorDialog(ErrorKind.API, string, null);
                }
                return unit;
            }
        }
    }
}
