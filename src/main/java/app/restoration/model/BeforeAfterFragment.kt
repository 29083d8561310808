/*
 * Both restoration result fragments read the host RestorationActivity's view model and collect its
 * uiState in the view lifecycle scope. One passes each state to a renderer; the other loads the
 * state's playable video source into an ExoPlayer that it owns until its view is destroyed.
 */
package app.restoration.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.restore.RestorationActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The restoration result as a before/after slider: the picked picture and the restored one. */
class BeforeAfterFragment : Fragment(R.layout.fragment_before_after) {
    /** View binding of res/layout/fragment_before_after.xml. */
    class Binding(val root: View) {
        val beforeAfterSlider: View = root.findViewById(R.id.beforeAfterSlider)
    }

    lateinit var binding: Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Binding(view)
        // The cast fails unless the host is RestorationActivity.
        val viewModel = (requireActivity() as RestorationActivity).viewModel
        val render = UiUpdateReference(this, 1)
        viewLifecycleOwner.lifecycleScope.launch {
            // States are collected only while the view is at least STARTED; below that the
            // collection is cancelled and later relaunched.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render.render(it) }
            }
        }
    }
}

/** The restoration video tab: the player of the generated video (RestorationUiModel.getPlayableVideoSource()). */
class RestorationVideoResultFragment : Fragment(R.layout.fragment_restoration_video_result) {
    var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val playerView = view.findViewById<PlayerView>(R.id.restorationVideoPlayer)
        val viewModel = (requireActivity() as RestorationActivity).viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged stops a repeated source from preparing the player again; an
            // empty source leaves any current player as it is.
            viewModel.uiState.map { it.getPlayableVideoSource() }.distinctUntilChanged().collect { video ->
                if (video.isNotEmpty()) {
                    // Built on the first non-empty source and attached to the view once; later
                    // sources reuse it.
                    val exo = player ?: ExoPlayer.Builder(requireContext()).build().also { player = it; playerView.player = it }
                    exo.setMediaItem(MediaItem.fromUri(video))
                    exo.prepare()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the field lets a recreated view build and attach a new player.
        player?.release()
        player = null
        super.onDestroyView()
    }
}
