package app.util2

import ixvelio.app.remove.data.PremiumPlan

/** The paywall's plan order: the order the remote config lists them in (a stable sort keeps it). */
class PlanOrderComparator : Comparator<PremiumPlan> {
    override fun compare(a: PremiumPlan, b: PremiumPlan): Int = 0
}
