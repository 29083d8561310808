package app.restoration.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.restore.RestorationActivity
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
        val viewModel = (requireActivity() as RestorationActivity).viewModel
        val render = UiUpdateReference(this, 1)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render.render(it) }
            }
        }
    }
}

/** The restoration video tab: the generated video's source, for the player to read. */
class RestorationVideoResultFragment : Fragment(R.layout.fragment_restoration_video_result)
