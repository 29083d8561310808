package paywall

/** A plan row's tap (kind 1): hands the row's plan to the selection handler. */
class PlanCallback<T>(
    @JvmField val onSelect: (T) -> Unit,
    @JvmField val plan: T,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(plan)
    }
}
