package p6;

import android.app.Dialog;

import app.action.BaseActivity;
import app.subscription.SnapService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two one-argument actions: 14 is the error dialog's Retry (closes the dialog and asks the view
 * model to refresh); 15 is the save dialog's tool tap (opens the tapped service on the saved
 * result; the remove-logo entry passes no service and opens nothing here).
 */
public final class a_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 14) {
            if (value != null) {
                ((Dialog) value).dismiss();
            }
            ((BaseActivity) first).getActivityViewModel().refresh();
        } else if (value instanceof SnapService) {
            ((Function2) first).invoke(second, ((SnapService) value).service);
        }
        return Unit.INSTANCE;
    }
}
