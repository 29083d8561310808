package app.action;

import kotlin.jvm.functions.Function0;

/** When the optional-update dialog closes, the screen goes on as if none had shown (the p_2 job). */
public final class y_2 implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public y_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BaseActivity.launchScope(BaseActivity.createLifecycleScope(activity), null, 0, new p_2(activity, null), 3);
    }
}
