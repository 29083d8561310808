package ixvelio.app.remove.screen.enhance

import common.EnhanceEventBase

/** Takes what the user does on the enhance screen's face list and face selector. */
interface EnhanceListener {
    fun onEvent(event: EnhanceEventBase?)
}
