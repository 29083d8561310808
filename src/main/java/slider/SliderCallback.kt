package slider

import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

/** A gesture callback of the before/after video slider; kind 0 pauses both players. */
class SliderCallback(private val slider: BeforeAfterVideoSlider, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> slider.pausePlayers()
        }
    }
}
