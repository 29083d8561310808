package remove

import screenstate.PickupImageState
import screenstate.PickupSuccess

/** The remove screen's answers to the image picker's results. */
interface RemoveScreen {
    fun onPickupCanceled()

    fun onPickupPermissionDenied()

    fun onPickupSuccess(state: PickupSuccess)

    fun onPickupError(state: PickupImageState)
}
