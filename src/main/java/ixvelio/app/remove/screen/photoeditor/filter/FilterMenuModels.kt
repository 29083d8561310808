package ixvelio.app.remove.screen.photoeditor.filter

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A controller property whose every change rebuilds the controller's models. */
fun <T> EpoxyController.mutableStateProperty(initial: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value = initial

        override fun getValue(thisRef: Any?, property: KProperty<*>) = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
            requestModelBuild()
        }
    }

/** The filter list's first card: the untouched original, shown by name only. */
class FilterNoneItemView(context: Context) : TextView(context) {
    init {
        setText(R.string.editor_tool_filter_original)
        gravity = Gravity.CENTER
    }
}

// The models Epoxy's annotation processor generates for the filter cards, with the controller
// extensions, written by hand with only the members FilterMenuEpoxyController calls.
class FilterNoneItemViewModel_ : EpoxyModel<FilterNoneItemView>() {
    private var clickListener: View.OnClickListener? = null

    fun clickListener(listener: OnModelClickListener<FilterNoneItemViewModel_, FilterNoneItemView>?) = apply {
        onMutation()
        clickListener = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun buildView(parent: ViewGroup) = FilterNoneItemView(parent.context)

    override fun bind(view: FilterNoneItemView) = view.setOnClickListener(clickListener)

    override fun unbind(view: FilterNoneItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 1
}

class FilterItemViewModel_ : EpoxyModel<FilterItemView>() {
    private var item: FilterItem? = null
    private var uri: Uri? = null
    private var itemSelected = false
    private var shouldShowSetting = false
    private var clickListener: View.OnClickListener? = null

    fun item(item: FilterItem) = apply {
        onMutation()
        this.item = item
    }

    fun uri(uri: Uri?) = apply {
        onMutation()
        this.uri = uri
    }

    fun itemSelected(selected: Boolean) = apply {
        onMutation()
        itemSelected = selected
    }

    fun shouldShowSetting(show: Boolean) = apply {
        onMutation()
        shouldShowSetting = show
    }

    fun clickListener(listener: OnModelClickListener<FilterItemViewModel_, FilterItemView>?) = apply {
        onMutation()
        clickListener = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun buildView(parent: ViewGroup) =
        FilterItemView(parent.context, null).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }

    override fun bind(view: FilterItemView) {
        view.setItem(item!!)
        view.setUri(uri)
        view.setItemSelected(itemSelected)
        view.setShouldShowSetting(shouldShowSetting)
        view.setClickListener(clickListener)
        view.updateUi()
    }

    override fun unbind(view: FilterItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 2

    override fun equals(other: Any?) =
        other is FilterItemViewModel_ && super.equals(other) && item == other.item && uri == other.uri &&
            itemSelected == other.itemSelected && shouldShowSetting == other.shouldShowSetting

    override fun hashCode() = listOf(super.hashCode(), item, uri, itemSelected, shouldShowSetting).hashCode()
}

inline fun EpoxyController.filterNoneItemView(init: FilterNoneItemViewModel_.() -> Unit) {
    add(FilterNoneItemViewModel_().apply(init))
}

inline fun EpoxyController.filterItemView(init: FilterItemViewModel_.() -> Unit) {
    add(FilterItemViewModel_().apply(init))
}
