package t;

import app.action.BaseActivity;
import ixvelio.app.remove.data.SaveImageResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The save dialog's share action: shares the saved picture (kind 3). */
public final class p0_2 implements Function0<Unit> {
    public final BaseActivity activity;
    public final SaveImageResult result;
    public final int kind;

    public p0_2(Object first, Object second, BaseActivity activity, SaveImageResult result, int kind) {
        this.activity = activity;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.shareUri(result != null ? result.getSavedUri() : null);
        return Unit.INSTANCE;
    }
}
