// Stands in for gesture.FloatHolder, a renamed library holder of a scroll delta that waits for the next frame (which class no name says): pendingDelta is what has gathered since.
package gesture

class FloatHolder {
    @JvmField
    var pendingDelta: Float = 0f
}
