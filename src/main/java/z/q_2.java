package z;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.action.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 13: the save dialog's unlock-pro action, which opens the premium screen. Kind 14: a checkable
 * list row's click (PagerItemContent), which hands the row's title to the list's click and closes
 * the list (its shown state turns false). The three-value form, whose call passes no kind (kind -1 here): the limited
 * deal's dismiss, which has the deal's view model drop it; the scope and list state it is built with stay unused.
 */
public final class q_2 implements Function0<Unit> {
    public final BaseActivity activity;
    public final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public q_2(Object first, Object second, BaseActivity activity, int kind) {
        this(first, second, (Object) activity, kind);
    }

    public q_2(ps.m0_2 viewModel, Object scope, Object listState) {
        this(viewModel, scope, listState, -1);
    }

    public q_2(Object first, Object second, Object third, int kind) {
        this.activity = third instanceof BaseActivity ? (BaseActivity) third : null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        if (kind == -1) {
            ((ps.m0_2) first).dismissLimitedDeal();
            return Unit.INSTANCE;
        }
        if (kind == 14) {
            ((Function1<Object, Object>) second).invoke(first);
            ((MutableState<Boolean>) third).setValue(false);
            return Unit.INSTANCE;
        }
        activity.startActivity(new Intent().setClassName(activity, "ixvelio.app.remove.screen.premium.PremiumPlanActivity"));
        return Unit.INSTANCE;
    }
}
