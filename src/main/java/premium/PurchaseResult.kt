package premium

/** How a purchase on the plan screen ended: whether the user is premium now. */
data class PurchaseResult(val isPremium: Boolean)
