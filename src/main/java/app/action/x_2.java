package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the action it wraps (the save dialog's home and close actions). */
public final class x_2 implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public x_2(Object first, Object second, Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
