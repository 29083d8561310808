package app.action;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Builds the lazy values of a screen: its view model, scoped to the activity. */
public final class ActivityLazyProvider implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public ActivityLazyProvider(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity, PremiumViewModelFactory.INSTANCE).get(PremiumViewModel.class);
    }
}
