package ixvelio.app.remove.screen.enhance

import common.EnhanceEventBase
import widgets.ImageSliderListener

/**
 * Takes what the user does on the enhance screen's face list and face selector; as the before/after
 * slider's listener it is told when the enhanced picture can't be shown.
 */
interface EnhanceListener : ImageSliderListener {
    fun onEvent(event: EnhanceEventBase?)
}
