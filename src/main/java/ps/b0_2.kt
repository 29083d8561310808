package ps

import deal.LimitedDealData

/** The limited-deal view model's state (R8's name): [i] is the deal on offer, null when none is. */
data class b0_2(@JvmField val i: LimitedDealData?)
