package app.bitmap

import com.android.billingclient.api.SkuDetails
import ixvelio.app.remove.data.PremiumPlan

/** Orders SKUs as the remote premium plans list their product ids; ids not listed go last. */
class PlanOrderComparator(private val plans: List<PremiumPlan>, kind: Int) : Comparator<SkuDetails> {
    private fun rank(sku: SkuDetails) = plans.indexOfFirst { it.productId == sku.a() }.let { if (it < 0) Int.MAX_VALUE else it }

    override fun compare(a: SkuDetails, b: SkuDetails): Int = rank(a).compareTo(rank(b))
}
