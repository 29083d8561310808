package enhance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The stay button of the unsaved-changes dialog: the dialog closes and the screen stays. */
public final class BackDialogDismissAction implements Function0<Unit> {
    public static final BackDialogDismissAction INSTANCE = new BackDialogDismissAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
