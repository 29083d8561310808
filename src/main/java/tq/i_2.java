/*
 * A lazy factory. Each invoke asks a ViewModelProvider bound to the activity for AdViewModel, so
 * repeated calls for one activity return that activity's same instance.
 */
package tq;

import androidx.lifecycle.ViewModelProvider;

import adview.AdViewModel;
import app.action.BaseActivity;
import kotlin.jvm.functions.Function0;

/** BaseActivity's ad view model, scoped to the activity (kind 5). */
public final class i_2 implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public i_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity).get(AdViewModel.class);
    }
}
