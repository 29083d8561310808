// Stand-in for Play Billing's ProductDetails.PricingPhases as the app's build named it.
package pricing;

import java.util.List;

public final class PricingPhasesHolder {
    public List pricingPhases;

    @SuppressWarnings("unchecked")
    public List<com.android.billingclient.api.ProductDetails.PricingPhase> getPricingPhaseList() {
        return pricingPhases;
    }
}
