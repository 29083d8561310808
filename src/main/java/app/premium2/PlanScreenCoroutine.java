package app.premium2;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.Locale;

import app.click.ClickDispatcher;

import app.subscription.BillingPlan;

import app.util.AppUtils;

import ixvelio.app.remove.R;

import uj.q1_2;

public final class PlanScreenCoroutine extends jl.i_2 implements ql.n_2 {
    public Object state;
    public final PremiumEraseBottomSheet fragment;

    public PlanScreenCoroutine(PremiumEraseBottomSheet premiumEraseBottomSheet,
                        hl.f_2 continuation) {
        super(2, continuation);
        this.fragment = premiumEraseBottomSheet;
    }

    @Override
    public final hl.f_2 create(Object obj, hl.f_2 continuation) {
        PlanScreenCoroutine planScreenCoroutine = new PlanScreenCoroutine(this.fragment, continuation);
        planScreenCoroutine.state = obj;
        return planScreenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanScreenCoroutine) create((UiState) obj, (hl.f_2) obj2)).invokeSuspend(dl.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String basePlanId;
        il.a_2 coroutineState = il.a_2.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        UiState uiState = (UiState) this.state;
        BillingPlan billingPlan = uiState.promotedBillingPlan;
        if (billingPlan != null) {
            int i = PremiumEraseBottomSheet.NO_OPTION;
            String str = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? this.fragment.getString(R.string.premium_plan_purchase_button) : AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.hasFreeTrial())) ? this.fragment.getString(R.string.premium_plan_subscribe_button_with_trial) : this.fragment.getString(R.string.premium_plan_subscribe_button);
            ((TextView) this.fragment.requireBinding().subscribeButton).setText(str);

            ((TextView) this.fragment.requireBinding().subscribeButton).setOnClickListener(new ClickDispatcher(11, billingPlan, this.fragment));

            String string = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? this.fragment.getString(R.string.premium_plan_subtitle_one_time_purchase) : this.fragment.getString(R.string.premium_plan_prompt_cancel_anytime);
            ((TextView) this.fragment.requireBinding().promptText).setText(string);

            TextView textView = (TextView) this.fragment.requireBinding().priceDes;
            String string2;
            if (AppUtils.booleanOrFalse(billingPlan.isInApp())) {
                string2 = billingPlan.getPriceString();
            } else if (AppUtils.booleanOrFalse(billingPlan.hasFreeTrial())) {
                Resources resources = this.fragment.getResources();
                String trialPeriod = com.facebook.appevents.o_2.j(resources, billingPlan.getFreeTrialPeriod());
                String formattedPrice = billingPlan.getFormattedPrice();
                String title = billingPlan.getTitle2();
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
                if (period.length() <= 0) {
                    period = null;
                }
                String suffix = period == null ? billingPlan.getTitle2() : period;
                string2 = p1.a_2.j(billingPlan.getPriceString(), " / ", suffix);
            }
            textView.setText(string2);
        }
        Subscription subscription = uiState.subscription;
        if (subscription != null && subscription.isPro) {
            this.fragment.dismissAllowingStateLoss();
            SubscriptionViewModel viewModel = this.fragment.getViewModel();
            BillingPlan billingPlan2 = ((UiState) this.fragment.getViewModel().uiState2.getValue()).promotedBillingPlan;
            if (billingPlan2 != null) {
                basePlanId = billingPlan2.getBasePlanId();
            } else {
                basePlanId = null;
            }
            viewModel.logPurchaseEvent(basePlanId == null ? "" : basePlanId);
        }
        return dl.a0_2.a;
    }
}
