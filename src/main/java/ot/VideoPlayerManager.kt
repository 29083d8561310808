package ot

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

/**
 * The two players of the video compare view. The slider attaches only the listener of the player
 * whose side is shown (see setMode), and that player reports play state, readiness of each newly set
 * video, and its end back to the slider.
 */
class VideoPlayerManager(context: Context, private val slider: BeforeAfterVideoSlider) {
    val beforePlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    val afterPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    var mode: CompareMode = CompareMode.COMPARE

    val beforeListener: Player.Listener = PlayerListener()
    val afterListener: Player.Listener = PlayerListener()

    /** The original plays in ORIGIN mode, the result otherwise. */
    fun currentPlayer(): ExoPlayer = if (mode == CompareMode.ORIGIN) beforePlayer else afterPlayer

    private inner class PlayerListener : Player.Listener {
        // Set when a new video is given, so only its first ready state (not each one after a seek)
        // resets the time slider.
        private var awaitingReady = true

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            awaitingReady = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) = slider.onPlayingChanged(isPlaying)

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> if (awaitingReady) {
                    awaitingReady = false
                    slider.onVideoReady()
                }
                Player.STATE_ENDED -> slider.onVideoEnded()
            }
        }
    }
}
