package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A BackgroundSelectionController property whose every assignment rebuilds the list. */
class ObservableDelegate<T>(private val controller: EpoxyController, val index: Int) : ReadWriteProperty<Any?, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>) = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
        controller.requestModelBuild()
    }
}

/** What the background list reports its taps to. */
interface ClickListenerWrapper

/** The edit-background screen as the background list's listener. */
class FragmentBackgroundCallbacks(val fragment: EditBackgroundFragment) : ClickListenerWrapper {
    /** Lets the user pick a photo of the device; it becomes the upload tab's background. */
    fun openPhotoPicker() {
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "edit_background_upload", ActivityResultContracts.GetContent()
        ) { uri ->
            launcher.unregister()
            val upload = fragment.viewModel.uiState.value.backgroundTypes.orEmpty()
                .filterIsInstance<BackgroundType.Photo>().firstOrNull { it.isUpload }
            if (uri != null && upload != null) fragment.viewModel.selectBackground(upload, uri.toString())
        }
        launcher.launch("image/*")
    }
}

/** Kind 0: a colour ("RRGGBB") typed in the colour picker becomes the colour tab's background. */
class ColorPickerCallback(val fragment: EditBackgroundFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(colorHex: String) {
        val colors = fragment.viewModel.uiState.value.backgroundTypes.orEmpty()
            .filterIsInstance<BackgroundType.Color>().firstOrNull() ?: return
        fragment.viewModel.selectBackground(colors, "#$colorHex")
    }
}

/** The gap before each colour or photo of the background list. */
typealias DividerItemModel_ = SpaceModel_

typealias ColorItemModel_ = BackgroundColorViewModel_

typealias PhotoItemViewModel_ = PhotoItemViewModel

/** A square swatch of a background colour ("#RRGGBB" or "#AARRGGBB"), framed when selected. */
class BackgroundColorView(context: Context) : View(context)

// The models Epoxy's annotation processor generates for the background list, written by hand with
// only the members BackgroundSelectionController calls.
class BackgroundColorViewModel_ : EpoxyModel<BackgroundColorView>() {
    private var colorType: BackgroundType.Color? = null
    private var selected = false
    private var color = "#FFFFFF"
    private var clickListener: View.OnClickListener? = null

    override fun id(id: CharSequence?) = apply { super.id(id) }

    fun colorType(type: BackgroundType.Color) = apply { onMutation(); colorType = type }

    fun colorType() = colorType!!

    fun selected(selected: Boolean) = apply { onMutation(); this.selected = selected }

    fun color(color: String) = apply { onMutation(); this.color = color }

    fun onItemClick(listener: OnModelClickListener<BackgroundColorViewModel_, BackgroundColorView>) = apply {
        onMutation()
        clickListener = l1_2(listener)
    }

    override fun buildView(parent: ViewGroup) = BackgroundColorView(parent.context).apply {
        val size = (48 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.LayoutParams(size, size)
    }

    override fun bind(view: BackgroundColorView) {
        view.setBackgroundColor(Color.parseColor(color))
        view.isSelected = selected
        view.alpha = if (selected) 0.6F else 1F
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: BackgroundColorView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    // No layout: the diff compares view types, which would otherwise come from the layout.
    override fun getViewType() = 1

    override fun equals(other: Any?) = other is BackgroundColorViewModel_ && super.equals(other) &&
        colorType == other.colorType && selected == other.selected && color == other.color

    override fun hashCode() = listOf(super.hashCode(), colorType, selected, color).hashCode()
}

/** A "+" picker tile (a wide one while no photo is uploaded) that opens a picker. */
open class PickerItemModel(private val label: String, private val wide: Boolean) : EpoxyModel<TextView>() {
    private var clickListener: View.OnClickListener? = null

    override fun id(id: CharSequence?) = apply { super.id(id) }

    fun onItemClick(listener: View.OnClickListener) = apply { clickListener = listener }

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        val size = (48 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.LayoutParams(if (wide) ViewGroup.LayoutParams.MATCH_PARENT else size, size)
        gravity = Gravity.CENTER
        text = label
    }

    override fun bind(view: TextView) = view.setOnClickListener(clickListener)

    override fun unbind(view: TextView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = if (wide) 5 else 4
}

class ColorPickerItemModel_ : PickerItemModel("+", false)

class PhotoPickerItemModel_ : PickerItemModel("+", false)

class LargePhotoPickerItemModel_ : PickerItemModel("+", true)
