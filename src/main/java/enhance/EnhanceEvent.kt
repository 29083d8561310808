package enhance

import common.EnhanceEventBase

/** The user picked the face [item]. */
class EnhanceEvent(val item: Face) : EnhanceEventBase()
