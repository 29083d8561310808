/*
 * Runs the crop step of the remove-background flow. It shows the file from its "uri" argument in a
 * CropImageView and fills a row of items from ratios; tapping an item fixes the crop frame to that
 * ratio. Done passes the frame's rectangle to CropImageViewModel.applyCrop. While the view is
 * started, the fragment collects that view model's error events and its cropped file, and it
 * passes the file to the activity's edit-background step. Cancel pops the back stack.
 */
package ixvelio.app.remove.screen.removebg.crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.listeners.CancelListener
import com.canhub.cropper.CropImageView
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The remove-background flow's crop step, opened with the cut-out's file as its "uri" argument:
 * the picture in a crop frame, the ratios to fix the frame to, and done, which crops and goes on
 * to the edit-background step.
 */
class CropImageFragment : Fragment() {
    val viewModel: CropImageViewModel by viewModels()

    var cropImageView: CropImageView? = null

    /** The ratios offered; 0:0 leaves the frame free. */
    val ratios = listOf(AspectRatio(0, 0), AspectRatio(1, 1), AspectRatio(4, 5), AspectRatio(3, 4), AspectRatio(9, 16), AspectRatio(16, 9))

    private val ratioViews = ArrayList<RatioItemView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_crop_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = arguments?.getParcelable<Uri>("uri")
        // The view model outlives a recreated view, so the first source is kept and a later
        // argument does not replace it.
        if (viewModel.sourceUri == null) viewModel.sourceUri = uri
        val cropView = view.findViewById<CropImageView>(R.id.crop_image_view)
        cropImageView = cropView
        uri?.path?.let { cropView.setImageBitmap(BitmapUtils.decodeBitmapFile(it)) }
        val list = view.findViewById<LinearLayout>(R.id.crop_ratio_list)
        ratios.forEach { ratio ->
            val item = RatioItemView(requireContext())
            item.setRatio(ratio)
            item.binding.title.text = if (ratio.width == 0) getString(R.string.crop_ratio_free) else "${ratio.width}:${ratio.height}"
            item.setClickListener { selectRatio(ratio) }
            item.setOnClickListener { item.getClickListener()?.onClick(it) }
            ratioViews.add(item)
            list.addView(item)
        }
        // This runs after cropImageView and ratioViews are filled, because selectRatio returns
        // early without the view and marks only the items already listed. The free ratio starts
        // selected.
        selectRatio(ratios.first())
        view.findViewById<EditorBottomBar>(R.id.crop_bottom_bar).apply {
            setTitle(getString(R.string.crop_title))
            setCallbacks(object : CancelListener {
                override fun onCancelClick() {
                    parentFragmentManager.popBackStack()
                }

                override fun onDoneClick() {
                    // With no crop frame, done does nothing. The crop runs in the view model's
                    // scope, so it goes on even if the view is destroyed meanwhile.
                    val rect = cropView.cropRect ?: return
                    viewModel.viewModelScope.launch { viewModel.applyCrop(rect) }
                }
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The events collector runs in its own child coroutine, because collect never
                // returns and would otherwise block collection of the cropped file.
                launch { viewModel.events.collect { CropImageStateHandler(this@CropImageFragment)(it, null) } }
                viewModel.croppedUri.filterNotNull().collect {
                    // The flow is reset before moving on. On coming back from the edit-background
                    // step, collection restarts, and without the reset it would see the same file
                    // and move on again.
                    viewModel.croppedUri.value = null
                    (activity as? RemoveBackgroundActivity)?.showEditBackground(it)
                }
            }
        }
    }

    /** Fixes the crop frame to [ratio] (the free ratio unfixes it) and marks its item. */
    fun selectRatio(ratio: AspectRatio) {
        val cropView = cropImageView ?: return
        if (ratio.width == 0) {
            cropView.clearAspectRatio()
        } else {
            cropView.setAspectRatio(ratio.width, ratio.height)
        }
        ratioViews.forEach {
            it.setItemSelected(it.getRatio() == ratio)
            it.alpha = if (it.itemSelected) 1f else 0.5f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment stays on the back stack without its view, so the views are released here.
        // Clearing ratioViews stops the next onViewCreated from adding its items next to stale
        // ones.
        cropImageView = null
        ratioViews.clear()
    }
}
