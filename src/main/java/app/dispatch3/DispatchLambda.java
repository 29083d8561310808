package app.dispatch3;

import app.action.BaseActivity;
import app.action.LoadingStateCollector;
import app.listeners.SnackBar;
import app.melvovan.task.HomeNavigator;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * R8-merged lambdas that dispatch on kind. 16 (BaseRemoveFragment, with the fragment and its
 * activity): the fragment's loading states shown by its activity, as the activity shows its own.
 * 15 (a SnackBar, run as a Runnable): hides the snack. 24 (HomeNavigator, with the service and the
 * navigator, as the picker's permission answer): access given opens the image picker for the service.
 */
public final class DispatchLambda implements FlowCollector, Runnable, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchLambda(Object first, int kind) {
        this(kind, first, null);
    }

    @Override
    public void run() {
        ((SnackBar) first).dismiss();
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return new LoadingStateCollector((BaseActivity) second, 1).emit(value, continuation);
    }

    @Override
    public Object invoke(Object granted) {
        HomeNavigator navigator = (HomeNavigator) second;
        if ((Boolean) granted) {
            navigator.activity.startActivity(ScreenIntentFactory.buildImagePickerIntent(navigator.activity, (String) first));
        }
        return Unit.INSTANCE;
    }
}
