package app.action;

import app.collect.AdModule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * BaseEditorActivity's job (onCreate): hands the editor delegate's events to the screen, as
 * ObserveStateJob does for the screen's view model.
 */
final class CollectEditorStateJob extends ActivityJob {
    CollectEditorStateJob(BaseEditorActivity activity, Continuation<?> completion) {
        super(activity, completion);
    }

    @Override
    ActivityJob copy(Continuation<?> completion) {
        return new CollectEditorStateJob((BaseEditorActivity) activity, completion);
    }

    @Override
    Object run(Continuation<? super Unit> c) {
        return ((BaseEditorActivity) activity).getEditorDelegate().getEvents().collect(new AdModule(activity, 2), c);
    }
}
