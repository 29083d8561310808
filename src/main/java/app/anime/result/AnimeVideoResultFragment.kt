/*
 * Runs the result screen's video tab. It shares the activity's AnimeResultViewModel and watches
 * the shown item's label: when the label is empty it shows the generate button; otherwise it shows
 * a player loaded with that path. One ExoPlayer is built on the first video, reused for later
 * ones, and released when the view is destroyed.
 */
package app.anime.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File

/** The result screen's video tab: the video made of the picture, or the button that makes it. */
class AnimeVideoResultFragment : Fragment() {
    /**
     * Scoped to the activity, so this tab and the activity share one view model and one state.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[AnimeResultViewModel::class.java] }
    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_anime_video_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val playerView = view.findViewById<PlayerView>(R.id.animeVideoPlayer)
        val generate = view.findViewById<View>(R.id.btnGenerateVideo)
        // Throws ClassCastException if the host is not an AnimeResultActivity.
        generate.setOnClickListener(AnimeResultClickListener(requireActivity() as AnimeResultActivity, 7))
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips reloads while the label stays the same. For example,
            // stepping between two pictures that both have no video emits nothing, so the player
            // is not reset. Collection stops with the view's lifecycle.
            viewModel.uiState.map { it.editor?.label.orEmpty() }.distinctUntilChanged().collect { video ->
                generate.isVisible = video.isEmpty()
                playerView.isVisible = video.isNotEmpty()
                if (video.isNotEmpty()) {
                    // Created only when first needed and kept afterwards, so a new video swaps the
                    // media instead of building a second player.
                    val exo = player ?: ExoPlayer.Builder(requireContext()).build().also { player = it; playerView.player = it }
                    // The local path becomes a file: URI that MediaItem can open.
                    exo.setMediaItem(MediaItem.fromUri(File(video).toURI().toString()))
                    // Loads the media; ExoPlayer does not start playing unless playWhenReady is
                    // set.
                    exo.prepare()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released and cleared together, so the next onViewCreated builds a fresh player for the
        // new PlayerView.
        player?.release()
        player = null
        super.onDestroyView()
    }
}
