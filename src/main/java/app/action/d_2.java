package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A message sheet's follow-up: the primary one (1) asks the view model to refresh, the other does nothing more. */
public final class d_2 implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public d_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.getActivityViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
