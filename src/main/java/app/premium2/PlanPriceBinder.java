package app.premium2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import app.binding.PlanSheetBinding;

import app.subscription.BillingPlan;

import app.util.AppUtils;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.picker.ResultDialogLauncher;

import uj.q1_2;

public final class PlanPriceBinder extends jl.i_2 implements ql.n_2 {
    public Object state;
    public final PremiumBottomSheetFragment fragment;

    public PlanPriceBinder(PremiumBottomSheetFragment premiumBottomSheetFragment,
                    hl.f_2 continuation) {
        super(2, continuation);
        this.fragment = premiumBottomSheetFragment;
    }

    @Override
    public final hl.f_2 create(Object obj, hl.f_2 continuation) {
        PlanPriceBinder planPriceBinder = new PlanPriceBinder(this.fragment, continuation);
        planPriceBinder.state = obj;
        return planPriceBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanPriceBinder) create((UiState) obj, (hl.f_2) obj2)).invokeSuspend(dl.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        il.a_2 coroutineState = il.a_2.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        UiState uiState = (UiState) this.state;
        BillingPlan billingPlan = uiState.promotedBillingPlan;
        if (billingPlan != null) {
            ResultDialogLauncher resultDialogLauncher = PremiumBottomSheetFragment.launcher;
            PlanSheetBinding planSheetBindingRequireBinding = this.fragment.requireBinding();
            PremiumBottomSheetFragment premiumBottomSheetFragment = this.fragment;
            String string = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? premiumBottomSheetFragment.getString(R.string.premium_plan_purchase_button) : AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.hasFreeTrial())) ? premiumBottomSheetFragment.getString(R.string.premium_plan_subscribe_button_with_trial) : premiumBottomSheetFragment.getString(R.string.premium_plan_subscribe_button);
            ((TextView) planSheetBindingRequireBinding.purchaseButton).setText(string);
            PlanSheetBinding planSheetBindingRequireBinding2 = this.fragment.requireBinding();
            PremiumBottomSheetFragment premiumBottomSheetFragment2 = this.fragment;
            String string2 = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? premiumBottomSheetFragment2.getString(R.string.premium_plan_subtitle_one_time_purchase) : premiumBottomSheetFragment2.getString(R.string.premium_plan_prompt_cancel_anytime);
            planSheetBindingRequireBinding2.subtitleText.setText(string2);
            TextView textView = (TextView) this.fragment.requireBinding().priceDes;
            q1_2.r(textView, "priceDes");
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) this.fragment.requireBinding().priceDes;
            String string3;
            if (AppUtils.booleanOrFalse(billingPlan.isInApp())) {
                string3 = billingPlan.getPriceString();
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
                string3 = this.fragment.getString(R.string.premium_plan_prompt_free_trial, trialPeriod, p1.a_2.j(formattedPrice, " ", title));
            } else {
                Resources resources = this.fragment.getResources();
                String period = com.facebook.appevents.o_2.j(resources, billingPlan.getPaidSubscriptionPeriod());
                if (period.length() <= 0) {
                    period = null;
                }
                String suffix = period == null ? billingPlan.getTitle2() : period;
                string3 = p1.a_2.j(billingPlan.getPriceString(), " / ", suffix);
            }
            textView2.setText(string3);
        }
        Subscription subscription = uiState.subscription;
        if (subscription != null && subscription.isPro) {
            this.fragment.dismissAllowingStateLoss();
        }
        return dl.a0_2.a;
    }
}
