package ixvelio.app.remove.melvovan.screen.home.list

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** A category chip of the template list's top row: its title, in bold when it is the selected one. */
class TemplateCategoryView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
    }
}

// The model Epoxy's annotation processor generates for a category chip, written by hand.
class TemplateCategoryViewModel_(val category: MelvoVanHomeTemplateCategory, val selected: Boolean) :
    EpoxyModel<TemplateCategoryView>() {
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = TemplateCategoryView(parent.context)

    override fun bind(view: TemplateCategoryView) {
        view.text = category.titleName
        view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: TemplateCategoryView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = TemplateCategoryViewModel_::class.java.name.hashCode()

    override fun equals(other: Any?) =
        other is TemplateCategoryViewModel_ && super.equals(other) && category == other.category && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), category, selected).hashCode()
}

/** The template list's row of categories; a tap tells [callback] the category and its position. */
class TemplateCategoryController : BaseListEpoxyController<MelvoVanHomeTemplateCategory>() {
    var selectedItem: MelvoVanHomeTemplateCategory? by mutableStateProperty(null)

    override fun buildModels() {
        items.forEachIndexed { index, category ->
            TemplateCategoryViewModel_(category, category == selectedItem).apply {
                clickListener = View.OnClickListener { callback?.invoke(category, index) }
            }.id("category", category.id).addTo(this)
        }
    }
}
