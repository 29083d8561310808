/*
 * Shows the current picture and swaps in the view model's fallback path while compare is pressed,
 * restoring shownPath on release; each collected UI state goes to a UiModelReference for
 * rendering.
 */
package app.anime.result

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.image.loadImage
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import java.io.File

/** The result screen's picture tab: the generated picture, the original while compare is held, undo and redo through the pictures generated. */
class AnimeImageResultFragment : Fragment() {
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimeImageResultBinding

    /**
     * The view model is scoped to the host activity, so it must first be read after the fragment
     * is attached, or requireActivity throws.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[AnimeResultViewModel::class.java] }

    /** The picture shown; compare shows the original over it while held. */
    private var shownPath: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnimeImageResultBinding(inflater.inflate(R.layout.fragment_anime_image_result, container, false))
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCompare.setOnTouchListener { _, event ->
            val original = viewModel.uiState.value.fallbackPath
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> loadImage(binding.vSnapPad, Uri.fromFile(File(original)))
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> loadImage(binding.vSnapPad, Uri.fromFile(File(shownPath)))
            }
            // Consuming ACTION_DOWN is what makes the view receive the matching UP or CANCEL, so
            // the shown picture comes back.
            true
        }
        binding.btnUndo.setOnClickListener { viewModel.stepHistory(-1) }
        binding.btnRedo.setOnClickListener { viewModel.stepHistory(1) }
        val render = UiModelReference(this, 0)
        // Collection is tied to the view lifecycle, so it ends when the view is destroyed rather
        // than with the fragment.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect { render.applyUiModel(it) } }
    }

    fun updateImages(path: String) {
        // Only stores the path; it is shown when compare is released, not reloaded here.
        shownPath = path
    }
}
