package z;

import android.content.Intent;

import app.action.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The save dialog's unlock-pro action: opens the premium screen (kind 13). */
public final class q_2 implements Function0<Unit> {
    public final BaseActivity activity;
    public final int kind;

    public q_2(Object first, Object second, BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent().setClassName(activity, "ixvelio.app.remove.screen.premium.PremiumPlanActivity"));
        return Unit.INSTANCE;
    }
}
