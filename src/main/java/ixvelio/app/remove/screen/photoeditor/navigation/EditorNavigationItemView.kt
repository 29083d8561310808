package ixvelio.app.remove.screen.photoeditor.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.EditorNavigationItemBinding

/** One tool of the editor's bottom navigation; EditorNavigationItemViewModel draws its state after binding. */
class EditorNavigationItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val binding = EditorNavigationItemBinding.inflate(LayoutInflater.from(context), this)
    @JvmField var itemSelected = false
    @JvmField var clickListener: View.OnClickListener? = null
    lateinit var item: EditorTool

    fun setItemSelected(selected: Boolean) {
        itemSelected = selected
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}

/** Epoxy's generated builder DSL for EditorNavigationItemViewModel: builds a model and adds it. */
inline fun com.airbnb.epoxy.EpoxyController.editorNavigationItem(init: EditorNavigationItemViewModel.() -> Unit) {
    EditorNavigationItemViewModel().apply(init).addTo(this)
}

fun EditorNavigationItemViewModel.item(item: EditorTool) {
    setFlags.set(0)
    this.item = item
}

fun EditorNavigationItemViewModel.itemSelected(selected: Boolean) {
    itemSelected = selected
}

fun EditorNavigationItemViewModel.clickListener(listener: View.OnClickListener?) {
    clickListener = listener
}
