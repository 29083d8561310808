/*
 * Tracks the state of picking an image. Canceled, idle and permission-denied each have one shared
 * instance behind a private constructor, so they can be compared by identity. PickupSuccess is
 * built anew each time.
 */
package screenstate

/** Where picking an image for the remove screen stands. */
open class PickupImageState

class PickupCanceled private constructor() : PickupImageState() {
    companion object {
        @JvmField
        val instance = PickupCanceled()
    }
}

class PickupIdle private constructor() : PickupImageState() {
    companion object {
        @JvmField
        val instance = PickupIdle()
    }
}

class PickupPermissionDenied private constructor() : PickupImageState() {
    companion object {
        @JvmField
        val instance = PickupPermissionDenied()
    }
}

class PickupSuccess : PickupImageState()
