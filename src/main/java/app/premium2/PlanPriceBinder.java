/*
 * Collects UI states for the premium sheet and renders the promoted plan: the purchase button
 * text, the subtitle and a price description, then closes the sheet once the subscription is pro.
 * create stores the emitted UiState in the state field so invokeSuspend can read it, and the body
 * never suspends. Every text follows the same order of checks: an in-app purchase comes before a
 * free trial, which comes before a plain subscription.
 */
package app.premium2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.binding.PlanSheetBinding;

import app.subscription.BillingPlan;

import app.util.AppUtils;

import ixvelio.app.remove.R;

import uj.q1_2;

public final class PlanPriceBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UiState passed through create, not a step counter.
     */
    public Object state;
    public final PremiumBottomSheetFragment fragment;

    public PlanPriceBinder(PremiumBottomSheetFragment premiumBottomSheetFragment,
                    Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumBottomSheetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanPriceBinder planPriceBinder = new PlanPriceBinder(this.fragment, continuation);
        planPriceBinder.state = obj;
        return planPriceBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanPriceBinder) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        sh.m_2.v0(obj);
        UiState uiState = (UiState) this.state;
        BillingPlan billingPlan = uiState.promotedBillingPlan;
        // With no promoted plan, the views keep their previous text and only the pro check below
        // still runs.
        if (billingPlan != null) {
            PremiumBottomSheetFragment.Companion resultDialogLauncher = PremiumBottomSheetFragment.Companion;
            PlanSheetBinding planSheetBindingRequireBinding = this.fragment.requireBinding();
            PremiumBottomSheetFragment premiumBottomSheetFragment = this.fragment;
            String string = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? premiumBottomSheetFragment.getString(R.string.premium_plan_purchase_button) : AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.hasFreeTrial())) ? premiumBottomSheetFragment.getString(R.string.premium_plan_subscribe_button_with_trial) : premiumBottomSheetFragment.getString(R.string.premium_plan_subscribe_button);
            ((TextView) planSheetBindingRequireBinding.purchaseButton).setText(string);
            PlanSheetBinding planSheetBindingRequireBinding2 = this.fragment.requireBinding();
            PremiumBottomSheetFragment premiumBottomSheetFragment2 = this.fragment;
            // The subtitle only separates a one-time purchase from a subscription; a trial does
            // not change it.
            String string2 = AppUtils.booleanOrFalse(Boolean.valueOf(billingPlan.isInApp())) ? premiumBottomSheetFragment2.getString(R.string.premium_plan_subtitle_one_time_purchase) : premiumBottomSheetFragment2.getString(R.string.premium_plan_prompt_cancel_anytime);
            planSheetBindingRequireBinding2.subtitleText.setText(string2);
            TextView textView = (TextView) this.fragment.requireBinding().priceDes;
            q1_2.r(textView, "priceDes");
            // The price line is made visible every time a plan is present, and nothing here hides
            // it again.
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) this.fragment.requireBinding().priceDes;
            String string3;
            if (AppUtils.booleanOrFalse(billingPlan.isInApp())) {
                string3 = billingPlan.getPriceString();
            } else if (AppUtils.booleanOrFalse(billingPlan.hasFreeTrial())) {
                Resources resources = this.fragment.getResources();
                String trialPeriod = com.facebook.appevents.o_2.j(resources, billingPlan.getFreeTrialPeriod());
                String formattedPrice = billingPlan.getFormattedPrice();
                String title = billingPlan.getTitle();
                // The empty-title check keeps charAt(0) from throwing; the uppercase step uses the
                // default locale.
                if (title.length() > 0) {
                    // Capitalize the first letter for the current locale
                    char firstChar = title.charAt(0);
                    Locale locale = Locale.getDefault();
                    String head = String.valueOf(q1_2.Y(firstChar, locale));
                    String rest = title.substring(1);
                    title = head + rest;
                }
                // The second format argument is the formatted price and the capitalized title
                // joined by a space, for example "4.99 Premium" for price "4.99" and title
                // "premium".
                string3 = this.fragment.getString(R.string.premium_plan_prompt_free_trial, trialPeriod, p1.a_2.j(formattedPrice, " ", title));
            } else {
                Resources resources = this.fragment.getResources();
                String period = com.facebook.appevents.o_2.j(resources, billingPlan.getPaidSubscriptionPeriod());
                // An empty period string counts as missing, so the title goes after the slash
                // instead; for example, price "4.99" with no period and title "Lifetime" gives
                // "4.99 / Lifetime".
                if (period.length() <= 0) {
                    period = null;
                }
                String suffix = period == null ? billingPlan.getTitle() : period;
                string3 = p1.a_2.j(billingPlan.getPriceString(), " / ", suffix);
            }
            textView2.setText(string3);
        }
        Subscription subscription = uiState.subscription;
        // dismissAllowingStateLoss is used so that a pro state arriving after the fragment's state
        // is saved does not make the dismissal throw.
        if (subscription != null && subscription.isPro) {
            this.fragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
