// Stands in for a library's playback control under R8's name (its library is not on the class path): keeps the last transition it was asked for.
package playercontrol

import playback.TransitionMode

class PlaybackControlImpl {
    var lastTransition: TransitionMode? = null

    fun transition(mode: TransitionMode) {
        lastTransition = mode
    }
}
