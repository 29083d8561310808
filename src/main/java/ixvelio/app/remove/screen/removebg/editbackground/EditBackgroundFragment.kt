package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.action.BaseActivity
import binding.AdMessage
import coil.load
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import util.ContextHolder
import app.ads.AdsManager
import org.koin.android.ext.android.inject

/**
 * The remove-background flow's edit-background step, opened with the cropped cut-out's file as its
 * "uri" argument: the cut-out over the chosen colour or photo, the backgrounds to choose from,
 * undo, redo and save.
 */
class EditBackgroundFragment : Fragment() {
    companion object {
        const val NO_FLAG = 0
    }

    val viewModel: EditBackgroundViewModel by viewModels()

    @JvmField
    var binding: AdMessage? = null

    @JvmField
    val contextHolder: Lazy<ContextHolder> = lazy { ContextHolder(requireContext()) }
    val adsManagerLazy: Lazy<AdsManager> = inject()

    /** The premium screen opened from the save sheet's pro pick. */
    @JvmField
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AdMessage.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.uiState.value.editBitmap == null) {
            arguments?.getParcelable<Uri>("uri")?.path?.let { viewModel.loadCutout(it) }
        }
        if (viewModel.uiState.value.backgroundTypes == null) {
            viewModel.viewModelScope.launch { LoadBackgroundsCoroutine(viewModel).run() }
        }
        view.findViewById<View>(R.id.edit_background_undo).setOnClickListener(EditBackgroundClickListener(this, 3))
        view.findViewById<View>(R.id.edit_background_redo).setOnClickListener(EditBackgroundClickListener(this, 4))
        binding!!.magicCutBanner.setOnClickListener(EditBackgroundClickListener(this, 2))
        view.findViewById<View>(R.id.edit_background_save).setOnClickListener { EditBackgroundInvoker(this, 1)() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch {
                    viewModel.messages.collect { (_, message) -> (activity as? BaseActivity)?.showMessage(getString(message.messageRes)) }
                }
            }
        }
    }

    private var shownTypes: List<*>? = null

    private fun render(state: EditBackgroundUiModel) {
        val view = view ?: return
        view.findViewById<ImageView>(R.id.edit_background_object).setImageBitmap(state.editBitmap)
        val preview = view.findViewById<View>(R.id.edit_background_preview)
        val photo = view.findViewById<ImageView>(R.id.edit_background_photo)
        val type = state.selectedItemId?.first
        val id = state.selectedItemId?.second as String?
        if (type is BackgroundType.Color && id != null) {
            val color = Color.parseColor(id)
            val alpha = (Color.alpha(color) * state.opacity.coerceIn(0f, 100f) / 100f).toInt()
            photo.setImageDrawable(null)
            preview.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
        } else if (type is BackgroundType.Photo && id != null) {
            preview.setBackgroundColor(Color.TRANSPARENT)
            photo.load(id)
        }
        val types = state.backgroundTypes
        if (types != null && types !== shownTypes) {
            shownTypes = types
            showBackgrounds(view.findViewById(R.id.edit_background_list), types)
        }
        view.findViewById<View>(R.id.edit_background_undo).isEnabled = viewModel.undoStack.size > 1
        view.findViewById<View>(R.id.edit_background_redo).isEnabled = viewModel.redoStack.isNotEmpty()
        if (state.shouldShowSaveImagePopup) {
            viewModel.uiState.value = state.copy(shouldShowSaveImagePopup = false)
            (activity as? BaseActivity)?.showMessage(getString(R.string.edit_background_saved))
        }
    }

    /** One item a colour or a photo of each tab; a tap makes it the background. */
    private fun showBackgrounds(list: LinearLayout, types: List<*>) {
        list.removeAllViews()
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        types.filterIsInstance<BackgroundType>().forEach { type ->
            val ids = when (type) {
                is BackgroundType.Color -> type.colors
                is BackgroundType.Photo -> type.photos.mapNotNull { it.url }
            }
            ids.forEach { id ->
                val item = ImageView(requireContext())
                item.layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 6 }
                item.contentDescription = id
                if (type is BackgroundType.Color) item.setBackgroundColor(Color.parseColor(id)) else item.load(id)
                item.setOnClickListener { viewModel.selectBackground(type, id) }
                list.addView(item)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        shownTypes = null
    }
}
