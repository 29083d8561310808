package deal

/** What the limited-deal dialog offers; title fills its heading. */
data class LimitedDealData(val title: String?)
