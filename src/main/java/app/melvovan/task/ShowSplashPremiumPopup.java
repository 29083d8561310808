/*
 * Runs as a coroutine body that opens the premium screen from the splash screen with the POPUP
 * plan tier. It then stores the current time under "LAST_TIME_SHOW_POPUP_PREMIUM" in the app
 * preferences and invokes onFinished. create makes a fresh instance bound to each new
 * continuation, and invoke builds one and runs its body at once.
 */
package app.melvovan.task;

import android.content.Context;

import tg.AppContext;
import kotlin.coroutines.Continuation;
import core.UnitValue;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.imageutil.AppPrefs;
import app.premium2.PlanTier;
import kotlinx.coroutines.CoroutineScope;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowSplashPremiumPopup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onFinished;

    public ShowSplashPremiumPopup(Context context, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowSplashPremiumPopup(context, onFinished, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke returns Unit after the whole sequence has run.
        ShowSplashPremiumPopup task = (ShowSplashPremiumPopup) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is started.
        CoroutineUtils.throwOnFailure(result);
        int mode = PremiumPlanActivity.MODE_NONE;
        PlanTier planTier = PlanTier.POPUP;
        Context startContext = context;
        startContext.startActivity(ScreenIntentFactory.buildPremiumIntent(startContext, "splash_screen", planTier, 8));
        long currentTimeMillis = System.currentTimeMillis();
        IxveLioApplication application = IxveLioApplication.instance;
        // The timestamp is stored before onFinished runs, so the record exists even if the
        // callback throws.
        AppPrefs.setLongPref(currentTimeMillis, AppContext.get(), "LAST_TIME_SHOW_POPUP_PREMIUM");
        onFinished.invoke();
        return UnitValue.INSTANCE;
    }
}
