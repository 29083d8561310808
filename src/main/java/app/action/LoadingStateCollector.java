package app.action;

import dl.Unit;
import hl.Continuation;
import hs.LoadingError;
import hs.LoadingHidden;
import hs.LoadingShown;
import hs.LoadingState;
import hs.SaveEvent;
import ko.FlowCollector;
import uj.Intrinsics;

/**
 * type 0 forwards save events and any other type handles loading states. Both paths return Unit
 * without suspending.
 */
public final class LoadingStateCollector implements FlowCollector {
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
                activity.handleResultEvent((SaveEvent) value);
                return unit;
            default: {
                LoadingState loadingState = (LoadingState) value;
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                // Shows the loading UI with an empty message and the reported progress.
                if (loadingState instanceof LoadingShown) {
                    activity.showLoading("", ((LoadingShown) loadingState).progress);
                } else if (Intrinsics.areEqual(loadingState, LoadingHidden.INSTANCE)) {
                    activity.hideLoading();
                } else if (loadingState instanceof LoadingError) {
                    // The error message comes from a string resource id carried by the state.
                    String string = activity.getString(((LoadingError) loadingState).messageRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showError(string);
                }
                return unit;
            }
        }
    }
}
