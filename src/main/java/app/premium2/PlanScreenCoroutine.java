/*
 * Renders each UiState onto the erase premium sheet. When a promoted plan exists, it sets the buy
 * button's text and click handler, the auto-renew subtitle and the price description; once the
 * subscription is pro, it closes the sheet and logs a purchase event. The emitted state reaches
 * the state field through create, and the body runs straight through without suspending. Each text
 * is chosen by plan type in a fixed order: in-app first, then free trial, then plain subscription.
 */
package app.premium2;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.click.ClickDispatcher;

import app.subscription.BillingPlan;

import app.util.AppUtils;

import ixvelio.app.remove.R;

import uj.q1_2;

public final class PlanScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UiState from create, read once at the start of invokeSuspend.
     */
    public Object state;
    public final PremiumEraseBottomSheet fragment;

    public PlanScreenCoroutine(PremiumEraseBottomSheet premiumEraseBottomSheet,
                        Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumEraseBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanScreenCoroutine planScreenCoroutine = new PlanScreenCoroutine(this.fragment, continuation);
        planScreenCoroutine.state = obj;
        return planScreenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanScreenCoroutine) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String basePlanId;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        UiState uiState = (UiState) this.state;
        BillingPlan billingPlan = uiState.promotedBillingPlan;
        if (billingPlan != null) {
            int i = PremiumEraseBottomSheet.NO_OPTION;
            // The button text and the click handler below are both reset for every state, so the
            // handler always captures the plan promoted in that state.
            String str = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? this.fragment.getString(R.string.premium_plan_purchase_button) : AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.hasFreeTrial())) ? this.fragment.getString(R.string.premium_plan_subscribe_button_with_trial) : this.fragment.getString(R.string.premium_plan_subscribe_button);
            ((TextView) this.fragment.requireBinding().buy).setText(str);

            ((TextView) this.fragment.requireBinding().buy).setOnClickListener(new ClickDispatcher(11, billingPlan, this.fragment));

            String string = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? this.fragment.getString(R.string.premium_plan_subtitle_one_time_purchase) : this.fragment.getString(R.string.premium_plan_prompt_cancel_anytime);
            ((TextView) this.fragment.requireBinding().autoRenewTitle).setText(string);

            TextView textView = (TextView) this.fragment.requireBinding().priceDes;
            String string2;
            // Same price rules as the other premium sheet: in-app shows the bare price, a trial
            // shows the trial period with the price and capitalized title, and otherwise the price
            // is followed by the period.
            if (AppUtils.booleanOrFalse(billingPlan.isInApp())) {
                string2 = billingPlan.getPriceString();
            } else if (AppUtils.booleanOrFalse(billingPlan.hasFreeTrial())) {
                Resources resources = this.fragment.getResources();
                String trialPeriod = com.facebook.appevents.o_2.j(resources, billingPlan.getFreeTrialPeriod());
                String formattedPrice = billingPlan.getFormattedPrice();
                String title = billingPlan.getTitle();
                // Skipped for an empty title so charAt(0) cannot throw; the uppercase step uses
                // the default locale.
                if (title.length() > 0) {
                    // Capitalize the first letter for the current locale
                    char firstChar = title.charAt(0);
                    Locale locale = Locale.getDefault();
                    String head = String.valueOf(q1_2.Y(firstChar, locale));
                    String rest = title.substring(1);
                    title = head + rest;
                }
                string2 = this.fragment.getString(R.string.premium_plan_prompt_free_trial, trialPeriod, p1.a_2.j(formattedPrice, " ", title));
            } else {
                Resources resources = this.fragment.getResources();
                String period = com.facebook.appevents.o_2.j(resources, billingPlan.getPaidSubscriptionPeriod());
                // An empty period falls back to the title after the slash, for example "4.99 /
                // Lifetime".
                if (period.length() <= 0) {
                    period = null;
                }
                String suffix = period == null ? billingPlan.getTitle() : period;
                string2 = p1.a_2.j(billingPlan.getPriceString(), " / ", suffix);
            }
            textView.setText(string2);
        }
        Subscription subscription = uiState.subscription;
        // Dismissal tolerates a fragment whose state is already saved, so a late pro update does
        // not throw.
        if (subscription != null && subscription.isPro) {
            this.fragment.dismissAllowingStateLoss();
            SubscriptionViewModel viewModel = this.fragment.getViewModel();
            // The plan id is read again from the view model's current uiState2 value, not from the
            // collected state, so it reflects whatever is promoted when the pro state is handled.
            BillingPlan billingPlan2 = ((UiState) this.fragment.getViewModel().uiState2.getValue()).promotedBillingPlan;
            if (billingPlan2 != null) {
                basePlanId = billingPlan2.getBasePlanId();
            } else {
                basePlanId = null;
            }
            // A missing plan or base plan id is logged as an empty string instead of being
            // skipped.
            viewModel.logPurchaseEvent(basePlanId == null ? "" : basePlanId);
        }
        return Unit.INSTANCE;
    }
}
