// Stands in for a library's countdown controller under R8's name (its library is not on the class path): its running timer, the playback it moves on and the progress it completed at.
package countdown

class CountdownController {
    @JvmField
    var activeTimer: Any? = null

    @JvmField
    var playbackControl: Any? = null

    @JvmField
    var completedProgress: Long? = null

    fun complete(progress: Long) {
        completedProgress = progress
    }
}
