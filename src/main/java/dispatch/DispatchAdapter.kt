package dispatch

/**
 * R8's merged adapter over an ad's outcome; the kind picks the branch. Kind 17 (the only one built,
 * by ProfilePhotoAction) hands the outcome on to the wrapped callback once the ad has loaded and shown.
 */
class DispatchAdapter(val kind: Int, val target: Any?) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Boolean) {
        (target as (Boolean) -> Unit).invoke(p1)
    }
}
