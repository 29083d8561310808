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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.listeners.SliderValueDispatcher
import base.SaveErrorEvent
import outcome.ErrorKind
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
        binding!!.slider.addOnChangeListener(SliderValueDispatcher(this, 6)::onValueChange)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        render(it)
                        EditBackgroundFunction(this@EditBackgroundFragment, 0)(it)
                    }
                }
                launch {
                    viewModel.messages.collect { (code, message) ->
                        // A failed step (1400) opens the error dialog, whose retry saves again.
                        if (code == 1400) EditBackgroundFunction(this@EditBackgroundFragment, 1)(SaveErrorEvent(ErrorKind.API, getString(message.messageRes)))
                        else (activity as? BaseActivity)?.showMessage(getString(message.messageRes))
                    }
                }
            }
        }
    }

    private var shownTypes: List<*>? = null

    /** The list of backgrounds; the rest of the state is shown by EditBackgroundFunction. */
    private fun render(state: EditBackgroundUiModel) {
        val view = view ?: return
        val types = state.backgroundTypes
        if (types != null && types !== shownTypes) {
            shownTypes = types
            showBackgrounds(view.findViewById(R.id.edit_background_list), types)
        }
    }

    /** The backgrounds of the chosen tab (EditBackgroundFunction sets its type and selection). */
    val backgroundSelectionController = BackgroundSelectionController()

    /** Undo and redo follow the edit history: the first step is never undone. */
    fun updateSaveState() {
        val view = view ?: return
        view.findViewById<View>(R.id.edit_background_undo).isEnabled = viewModel.undoStack.size > 1
        view.findViewById<View>(R.id.edit_background_redo).isEnabled = viewModel.redoStack.isNotEmpty()
    }

    /** The loading message over the screen, which the block view keeps from taps. */
    fun showLoading(messageRes: Int?) {
        (activity as? BaseActivity)?.requestPermissionFor(messageRes?.let { getString(it) } ?: "")
        binding?.blockView?.visibility = View.VISIBLE
    }

    /** Closes the loading message and the block view (HideBlockViewCoroutine). */
    fun hideLoading() {
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = HideBlockViewCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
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
