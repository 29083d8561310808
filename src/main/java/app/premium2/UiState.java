/*
 * Holds one immutable snapshot of the premium screen as twelve final fields set once in the
 * constructor, with screenMode passed through q1_2.s there and again in copy. copy builds a
 * changed snapshot from an old one, taking each field from the old state when its mask bit is set
 * and from the arguments otherwise. equals, hashCode and toString cover the same twelve fields, so
 * two snapshots with matching fields are equal and hash alike.
 */
package app.premium2;

import java.util.List;

import app.subscription.BillingPlan;

import ixvelio.app.remove.screen.anime.effects.labels.LayoutErrorMessages;

import uj.q1_2;

public final class UiState {

    /**
     * Either list may be null; equals and hashCode treat null as a value of its own.
     */
    public final List allBillingPlans;
    public final List billingPlans;
    public final Subscription subscription;
    /**
     * screenMode is the only reference field that hashCode dereferences without a null check.
     */
    public final PlanTier screenMode;
    public final BillingPlan promotedBillingPlan;
    public final BillingPlan selectedBillingPlan;
    public final boolean toggleFreeTrialEnabled;
    public final boolean switchOn;
    /**
     * Both millis values are 0 in the initial state the view model creates.
     */
    public final long startCountdownMillis;
    public final long durationMillis;
    public final String limitedDealExpiryDate;
    public final String extraText;

    /**
     * Fields are stored as given; the lists are kept by reference, so a caller mutating a list it
     * passed in also changes this snapshot.
     */
    public UiState(List allBillingPlans, List billingPlans, Subscription subscription, PlanTier screenMode, BillingPlan promotedBillingPlan, BillingPlan selectedBillingPlan, boolean toggleFreeTrialEnabled, boolean switchOn, long startCountdownMillis, long durationMillis, String limitedDealExpiryDate, String extraText) {
        q1_2.s(screenMode, "screenMode");
        this.allBillingPlans = allBillingPlans;
        this.billingPlans = billingPlans;
        this.subscription = subscription;
        this.screenMode = screenMode;
        this.promotedBillingPlan = promotedBillingPlan;
        this.selectedBillingPlan = selectedBillingPlan;
        this.toggleFreeTrialEnabled = toggleFreeTrialEnabled;
        this.switchOn = switchOn;
        this.startCountdownMillis = startCountdownMillis;
        this.durationMillis = durationMillis;
        this.limitedDealExpiryDate = limitedDealExpiryDate;
        this.extraText = extraText;
    }

    // Each set bit of mask keeps the corresponding value of uiState instead of the given one.
    public static UiState copy(UiState uiState, List allBillingPlans, List billingPlans, Subscription subscription, PlanTier screenMode, BillingPlan promotedBillingPlan, BillingPlan selectedBillingPlan, boolean toggleFreeTrialEnabled, boolean switchOn, long startCountdownMillis, long durationMillis, String limitedDealExpiryDate, String extraText, int mask) {
        List newAllBillingPlans;
        List newBillingPlans;
        Subscription newSubscription;
        PlanTier newScreenMode;
        BillingPlan newPromotedBillingPlan;
        BillingPlan newSelectedBillingPlan;
        boolean newToggleFreeTrialEnabled;
        boolean newSwitchOn;
        long newStartCountdownMillis;
        long newDurationMillis;
        String newLimitedDealExpiryDate;
        String newExtraText;
        // Bits run in field order from 1 for allBillingPlans to 2048 for extraText; mask 4063, all
        // twelve bits except 32, replaces only selectedBillingPlan, while mask 0 takes every
        // argument, so callers pass placeholders for fields they keep.
        if ((mask & 1) != 0) {
            newAllBillingPlans = uiState.allBillingPlans;
        } else {
            newAllBillingPlans = allBillingPlans;
        }
        if ((mask & 2) != 0) {
            newBillingPlans = uiState.billingPlans;
        } else {
            newBillingPlans = billingPlans;
        }
        if ((mask & 4) != 0) {
            newSubscription = uiState.subscription;
        } else {
            newSubscription = subscription;
        }
        if ((mask & 8) != 0) {
            newScreenMode = uiState.screenMode;
        } else {
            newScreenMode = screenMode;
        }
        if ((mask & 16) != 0) {
            newPromotedBillingPlan = uiState.promotedBillingPlan;
        } else {
            newPromotedBillingPlan = promotedBillingPlan;
        }
        if ((mask & 32) != 0) {
            newSelectedBillingPlan = uiState.selectedBillingPlan;
        } else {
            newSelectedBillingPlan = selectedBillingPlan;
        }
        if ((mask & 64) != 0) {
            newToggleFreeTrialEnabled = uiState.toggleFreeTrialEnabled;
        } else {
            newToggleFreeTrialEnabled = toggleFreeTrialEnabled;
        }
        if ((mask & 128) != 0) {
            newSwitchOn = uiState.switchOn;
        } else {
            newSwitchOn = switchOn;
        }
        if ((mask & 256) != 0) {
            newStartCountdownMillis = uiState.startCountdownMillis;
        } else {
            newStartCountdownMillis = startCountdownMillis;
        }
        if ((mask & 512) != 0) {
            newDurationMillis = uiState.durationMillis;
        } else {
            newDurationMillis = durationMillis;
        }
        if ((mask & 1024) != 0) {
            newLimitedDealExpiryDate = uiState.limitedDealExpiryDate;
        } else {
            newLimitedDealExpiryDate = limitedDealExpiryDate;
        }
        if ((mask & 2048) != 0) {
            newExtraText = uiState.extraText;
        } else {
            newExtraText = extraText;
        }
        // With mask 0 no field of uiState is read, so this call is what makes a null uiState throw
        // a NullPointerException.
        uiState.getClass();
        q1_2.s(newScreenMode, "screenMode");
        return new UiState(newAllBillingPlans, newBillingPlans, newSubscription, newScreenMode, newPromotedBillingPlan, newSelectedBillingPlan, newToggleFreeTrialEnabled, newSwitchOn, newStartCountdownMillis, newDurationMillis, newLimitedDealExpiryDate, newExtraText);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameAllBillingPlans;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Fields are compared in declaration order and the first difference returns false;
        // screenMode uses reference comparison, booleans and longs compare by value, and the rest
        // go through q1_2.f.
        sameAllBillingPlans = q1_2.f(this.allBillingPlans, uiState.allBillingPlans);
        if (!sameAllBillingPlans) {
            return false;
        }
        List billingPlans = this.billingPlans;
        List otherBillingPlans = uiState.billingPlans;
        if (!q1_2.f(billingPlans, otherBillingPlans)) {
            return false;
        }
        if (!q1_2.f(this.subscription, uiState.subscription)) {
            return false;
        }
        if (this.screenMode != uiState.screenMode) {
            return false;
        }
        if (!q1_2.f(this.promotedBillingPlan, uiState.promotedBillingPlan)) {
            return false;
        }
        if (!q1_2.f(this.selectedBillingPlan, uiState.selectedBillingPlan)) {
            return false;
        }
        if (this.toggleFreeTrialEnabled != uiState.toggleFreeTrialEnabled) {
            return false;
        }
        if (this.switchOn != uiState.switchOn) {
            return false;
        }
        if (this.startCountdownMillis != uiState.startCountdownMillis) {
            return false;
        }
        if (this.durationMillis != uiState.durationMillis) {
            return false;
        }
        if (!q1_2.f(this.limitedDealExpiryDate, uiState.limitedDealExpiryDate)) {
            return false;
        }
        if (!q1_2.f(this.extraText, uiState.extraText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 and the running result is multiplied by 31 before the next field;
        // with the three earlier fields null and screenMode hashing to h, the result after the
        // screenMode step is 31 * h.
        List allBillingPlans = this.allBillingPlans;
        int result;
        if (allBillingPlans == null) {
            result = 0;
        } else {
            result = allBillingPlans.hashCode();
        }
        result = result * 31;
        List billingPlans = this.billingPlans;
        if (billingPlans != null) {
            result = result + billingPlans.hashCode();
        }
        result = result * 31;
        Subscription subscription = this.subscription;
        if (subscription != null) {
            result = result + subscription.hashCode();
        }
        result = result * 31;
        // screenMode is added and multiplied in one step with no null check, so hashCode relies on
        // screenMode being non-null.
        result = (this.screenMode.hashCode() + result) * 31;
        BillingPlan promotedBillingPlan = this.promotedBillingPlan;
        if (promotedBillingPlan != null) {
            result = result + promotedBillingPlan.hashCode();
        }
        result = result * 31;
        BillingPlan selectedBillingPlan = this.selectedBillingPlan;
        if (selectedBillingPlan != null) {
            result = result + selectedBillingPlan.hashCode();
        }
        result = result * 31;
        // The booleans and longs are folded in by p1.a_2.g and p1.a_2.e, each given the field, the
        // running result and 31.
        result = p1.a_2.g(this.toggleFreeTrialEnabled, result, 31);
        result = p1.a_2.g(this.switchOn, result, 31);
        result = p1.a_2.e(this.startCountdownMillis, result, 31);
        result = p1.a_2.e(this.durationMillis, result, 31);
        String limitedDealExpiryDate = this.limitedDealExpiryDate;
        if (limitedDealExpiryDate != null) {
            result = result + limitedDealExpiryDate.hashCode();
        }
        result = result * 31;
        String extraText = this.extraText;
        if (extraText != null) {
            result = result + extraText.hashCode();
        }
        // Covers the same fields that equals compares, so equal snapshots give equal hashes.
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value; the label before extraText is
        // LayoutErrorMessages.UI_STATE_LABEL, and a2.t_2.o receives the builder, extraText and the
        // closing parenthesis and yields the result.
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(allBillingPlans=");
        sb.append(this.allBillingPlans);
        sb.append(", billingPlans=");
        sb.append(this.billingPlans);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", screenMode=");
        sb.append(this.screenMode);
        sb.append(", promotedBillingPlan=");
        sb.append(this.promotedBillingPlan);
        sb.append(", selectedBillingPlan=");
        sb.append(this.selectedBillingPlan);
        sb.append(", toggleFreeTrialEnabled=");
        sb.append(this.toggleFreeTrialEnabled);
        sb.append(", switchOn=");
        sb.append(this.switchOn);
        sb.append(", startCountdownMillis=");
        sb.append(this.startCountdownMillis);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", limitedDealExpiryDate=");
        sb.append(this.limitedDealExpiryDate);
        sb.append(LayoutErrorMessages.UI_STATE_LABEL);
        return a2.t_2.o(sb, this.extraText, ")");
    }
}
