package app.bitmap

import app.subscription.BillingPlan

/** Orders billing plans as their base plan ids stand in ids; ids not listed go last. */
class PlanIdComparator(private val ids: List<String>) : Comparator<BillingPlan> {
    private fun rank(plan: BillingPlan) = ids.indexOf(plan.basePlanId).let { if (it < 0) Int.MAX_VALUE else it }

    override fun compare(a: BillingPlan, b: BillingPlan): Int = rank(a).compareTo(rank(b))
}
