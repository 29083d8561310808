/*
 * Drives the premium purchase screen: it holds the screen state in uiState2 and the loading or
 * failure status in loadingState, and hands suspend blocks to uj.k0.W for repository sync, country
 * detection, purchase updates and plan loading. purchase reads a BillingPlan, picks an offer token
 * from its ProductDetails or falls back to its SkuDetails, builds the flow params and starts the
 * flow through the subscription repository. A nonzero response code is reported and sets
 * loadingState to PurchaseFailed. logPurchaseEvent looks the plan up in uiState2 by base plan id
 * and passes its price, currency and a Bundle to com.facebook.appevents.m_2.g.
 */
package app.premium2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzbe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.ProductDetails;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import auth.AnalyticsTracker;
import app.subscription.BillingPlan;
import app.bitmap.BitmapUtils;
import app.action.PremiumViewModel;
import app.network.ApiCall;
import repository.Repository;

import ixvelio.app.remove.error.PurchaseFailedException;
import ixvelio.app.remove.repository.SubscriptionRepository;

import uj.q1_2;

public final class SubscriptionViewModel extends PremiumViewModel {

    /**
     * Starts with no plans, subscription, selection or texts, screenMode NORMAL, both flags false
     * and both millis values 0; isLimitedDeal and logPurchaseEvent read its current value.
     */
    public final MutableStateFlow<UiState> uiState2 = StateFlowKt.MutableStateFlow(new UiState(null, null, null, PlanTier.NORMAL, null, null, false, false, 0L, 0L, null, null));
    public final MutableLiveData<Subscription> events2 = new MutableLiveData<>();
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel: a send suspends until a receiver
     * takes the purchase list.
     */
    public final Channel<List<Purchase>> effects = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * Starts at HideLoading; purchase moves it to PurchaseFailed when the billing flow reports a
     * nonzero response code.
     */
    public final MutableStateFlow<PurchaseResult> loadingState = StateFlowKt.MutableStateFlow(PurchaseResult.HideLoading);

    public SubscriptionViewModel(BitmapUtils bitmapUtils, SubscriptionRepository subscriptionRepository, Application application, AnalyticsTracker analyticsTracker) {
        super(bitmapUtils, subscriptionRepository, application, new ApiCall());
        // The country detection block is given ho.CoroutineDispatchers.background and its own new
        // Repository, while the sync block on the next line passes null for the dispatcher.
        uj.k0.W(com.facebook.appevents.k_2.x(this), ho.CoroutineDispatchers.background, 0, new CountryDetector(new Repository()), 2);
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> SubscriptionRepositorySyncContinuationKt.syncSubscriptionRepository(subscriptionRepository, this, (Continuation) continuation), 3);
    }

    /**
     * True only while the current uiState2 value has screenMode LIMITED_DEAL; purchase uses it to
     * log the extra limited-deal click event.
     */
    public final boolean isLimitedDeal() {
        if (((UiState) this.uiState2.getValue()).screenMode == PlanTier.LIMITED_DEAL) {
            return true;
        }
        return false;
    }

    public final void logPurchaseEvent(String productId) {
        Object match;
        try {
            // Works on one snapshot of uiState2; when allBillingPlans is null nothing is logged
            // and the method returns.
            List allBillingPlans = ((UiState) this.uiState2.getValue()).allBillingPlans;
            if (allBillingPlans != null) {
                // Linear search for the first plan whose base plan id matches productId through
                // q1_2.f; with no match, or an empty list, match ends null and the method returns
                // without logging.
                Iterator iterator = ((Iterable) allBillingPlans).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        match = iterator.next();
                        if (q1_2.f(((BillingPlan) match).getBasePlanId(), productId)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                BillingPlan billingPlan = (BillingPlan) match;
                if (billingPlan == null) {
                    return;
                }
                ProductDetails product = billingPlan.product;
                Bundle bundleOf = ra.d_2.w(new Pair[]{new Pair("fb_content_type", "product"), new Pair("fb_content_id", billingPlan.getBasePlanId())});
                BigDecimal bigDecimal;
                if (billingPlan.isInApp()) {
                    // In-app plans take the one-time offer's micros, defaulting to 0 when the
                    // product or the offer is missing; subscriptions take getPaidPriceAmountMicros
                    // instead.
                    long priceMicros = 0L;
                    if (product != null) {
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = product.getOneTimePurchaseOfferDetails();
                        if (oneTimeOffer != null) {
                            priceMicros = oneTimeOffer.b;
                        }
                    }
                    // Micros become currency units by dividing by one million as a float, then
                    // through its string form into a BigDecimal: 4990000 micros gives 4.99f, the
                    // string 4.99 and BigDecimal 4.99.
                    bigDecimal = new BigDecimal(String.valueOf(((float) priceMicros) / 1000000.0f));
                } else {
                    bigDecimal = new BigDecimal(String.valueOf(((float) billingPlan.getPaidPriceAmountMicros()) / 1000000.0f));
                }
                Currency instance;
                if (billingPlan.isInApp()) {
                    String currencyCode = null;
                    if (product != null) {
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = product.getOneTimePurchaseOfferDetails();
                        if (oneTimeOffer != null) {
                            currencyCode = oneTimeOffer.c;
                        }
                    }
                    // Currency.getInstance throws for a code it does not know and for null; either
                    // exception reaches the outer catch, so nothing is logged.
                    instance = Currency.getInstance(currencyCode == null ? "" : currencyCode);
                } else {
                    ProductDetails.PricingPhase paidPricingPhase = billingPlan.getPaidPricingPhase();
                    instance = Currency.getInstance(paidPricingPhase != null ? paidPricingPhase.c : null);
                }
                // The logger is built on the application context from IxveLioApplication rather
                // than on an activity.
                Context context = ixvelio.app.remove.IxveLioApplication.getContext();
                q1_2.s(context, "context");
                com.facebook.appevents.m_2 logger = new com.facebook.appevents.m_2(context, null);
                // When hb.b_2.b returns true for this logger, the event is dropped before xa.g_2.a
                // or the logging call run.
                if (hb.b_2.b(logger)) {
                    return;
                }
                try {
                    xa.g_2.a();
                    logger.g(bigDecimal, instance, bundleOf, false);
                    return;
                } catch (Throwable th) {
                    hb.b_2.a(logger, th);
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            // Failures while logging the purchase are swallowed.
            sh.m_2.E(th);
        }
    }

    @Override
    public final void onPurchasesUpdated(List purchaseToBillingPlans) {
        // The list is checked with q1_2.s before the block holding it is handed to uj.k0.W; the
        // purchases themselves are handled in updatePurchases.
        q1_2.s(purchaseToBillingPlans, "purchaseToBillingPlans");
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> PurchaseUpdateContinuationKt.updatePurchases(purchaseToBillingPlans, this, (Continuation) continuation), 3);
    }

    /**
     * The click events are logged first, so they are recorded even when the plan has neither
     * ProductDetails nor SkuDetails and no flow starts.
     */
    public final void purchase(FragmentActivity activity, BillingPlan billingPlan, boolean useDefaultOffer) {
        String offerToken;
        com.android.billingclient.api.j_2 billingResult;
        q1_2.s(activity, "activity");
        q1_2.s(billingPlan, "billingPlan");
        String basePlanId = billingPlan.getBasePlanId();
        Bundle bundle = new Bundle();
        bundle.putAll(ra.d_2.w(new Pair[]{new Pair("product_id", basePlanId)}));
        oe.a_2.a().logEvent("PREMIUM_PLAN_CLICK_SUBSCRIBE", bundle);
        com.bumptech.glide.d_2.L0(billingPlan.getBasePlanId()).a();
        if (isLimitedDeal()) {
            String limitedDealPlanId = billingPlan.getBasePlanId();
            Bundle limitedDealBundle = ra.d_2.w(new Pair[]{new Pair("product_id", limitedDealPlanId)});
            oe.a_2.a().logEvent("LIMITED_DEAL_SCREEN_CLICK_SUBSCRIBE", limitedDealBundle);
        }
        ProductDetails product = billingPlan.product;
        if (product != null) {
            // Free-trial plans use their last offer unless the default offer is asked for.
            if (billingPlan.hasFreeTrial() && (!billingPlan.hasFreeTrial() || !useDefaultOffer)) {
                // The guard reduces to hasFreeTrial() && !useDefaultOffer, because the middle
                // !hasFreeTrial() is false once the first test has passed; a null offer list,
                // offer or token leaves offerToken empty.
                ArrayList offers = product.i;
                ProductDetails.SubscriptionOfferDetails firstOffer;
                if (offers != null) {
                    firstOffer = (ProductDetails.SubscriptionOfferDetails) el.t_2.Q0(offers);
                } else {
                    firstOffer = null;
                }
                offerToken = firstOffer != null ? firstOffer.a : null;
                if (offerToken == null) {
                    offerToken = "";
                }
            } else {
                // Otherwise the offer comes from productDetailsLazy, again falling back to an
                // empty token when the offer or its token is absent.
                ProductDetails.SubscriptionOfferDetails defaultOffer = (ProductDetails.SubscriptionOfferDetails) billingPlan.productDetailsLazy.getValue();
                offerToken = defaultOffer != null ? defaultOffer.a : null;
                if (offerToken == null) {
                    offerToken = "";
                }
            }
            com.android.billingclient.api.f_2 builder = com.android.billingclient.api.h_2.d();
            t7.c_2 productParams = new t7.c_2();
            productParams.a = product;
            // For a product with a one-time offer, b first takes that offer's d; for a
            // subscription plan it is then replaced by offerToken, so only in-app plans keep the
            // one-time value.
            if (product.getOneTimePurchaseOfferDetails() != null) {
                product.getOneTimePurchaseOfferDetails().getClass();
                productParams.b = product.getOneTimePurchaseOfferDetails().d;
            }
            if (!billingPlan.isInApp()) {
                productParams.b = offerToken;
            }
            // Both params must be non-null here, as the messages of these zzbe.zzc checks state; b
            // is set only by the two assignments above.
            zzbe.zzc((ProductDetails) productParams.a, "ProductDetails is required for constructing ProductDetailsParams.");
            zzbe.zzc((String) productParams.b, "offerToken is required for constructing ProductDetailsParams.");
            List productParamsList = ie.b_2.F(new com.android.billingclient.api.g_2(productParams));
            // The single ProductDetailsParams is copied into a new ArrayList on builder.d before
            // builder.a() builds the flow params.
            builder.d = new ArrayList<>(productParamsList);
            billingResult = getSubscriptionRepository().launchBillingFlow2(activity, builder.a());
        } else {
            // Without ProductDetails the older SkuDetails path is used; with neither, the method
            // returns after the click events and leaves loadingState untouched.
            SkuDetails skuDetails = billingPlan.sku;
            if (skuDetails == null) {
                return;
            }
            com.android.billingclient.api.f_2 builder = com.android.billingclient.api.h_2.d();
            ArrayList skuList = new ArrayList<>();
            skuList.add(skuDetails);
            builder.e = skuList;
            billingResult = getSubscriptionRepository().launchBillingFlow2(activity, builder.a());
        }
        // A response code of 0 ends the method here; any other code builds an exception for
        // vu.c_2.a.f, calls com.bumptech.glide.d_2.y0 with the code, sets PurchaseFailed and logs
        // the failure popup event.
        if (billingResult.a != 0) {
            PurchaseFailedException purchaseFailedException = new PurchaseFailedException(t2.a_2.i("Unable to purchase product ", billingPlan.getBasePlanId(), ", error: ", billingResult.b));
            vu.c_2.a.f(purchaseFailedException);
            String failedPlanId = billingPlan.getBasePlanId();
            com.bumptech.glide.d_2.y0(billingResult.a, failedPlanId).a();
            MutableStateFlow state;
            Object value;
            // Repeats until compareAndSet accepts PurchaseFailed against the value just read, so the state
            // ends as PurchaseFailed whatever it held before; the old value itself is unused.
            do {
                state = this.loadingState;
                value = state.getValue();
                PurchaseResult previous = (PurchaseResult) value;
            } while (!state.compareAndSet(value, PurchaseResult.PurchaseFailed));
            String popupPlanId = billingPlan.getBasePlanId();
            Bundle failedBundle = new Bundle();
            failedBundle.putAll(ra.d_2.w(new Pair[]{new Pair("product_id", popupPlanId)}));
            oe.a_2.a().logEvent("POPUP_PURCHASED_FAILED", failedBundle);
        }
    }

    public final void reloadPlans() {
        // Plan loading itself happens in loadPlanDetails against this view model; this method only
        // hands that block to uj.k0.W.
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> PlanLoadContinuationKt.loadPlanDetails(this, (Continuation) continuation), 3);
    }
}
