/*
 * Epoxy model for a generated-background cell, which builds its ImageView in code and loads the
 * picture from a local file with Coil. The fluent setters store the template, the accessibility
 * label and the click handler, and bind applies them.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.melvovan.data.template.Template
import java.io.File

/** One generated background in the list: its picture at the template's shape; a tap hands the template on. */
class SnapTemplateModel_ : EpoxyModel<ImageView>() {
    private var template: Template? = null
    private var label: CharSequence? = null
    private var onClick: ((View) -> Unit)? = null

    fun template(template: Template) = apply { this.template = template }
    fun label(label: CharSequence) = apply { this.label = label }
    fun onClick(onClick: (View) -> Unit) = apply { this.onClick = onClick }
    override fun id(key: CharSequence?): SnapTemplateModel_ = apply { super.id(key) }

    override fun getDefaultLayout() = 0
    override fun getViewType() = SnapTemplateModel_::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup) = ImageView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With full width and wrap-content height, adjustViewBounds lets the cell's height follow
        // the loaded picture's proportions.
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun bind(view: ImageView) {
        view.contentDescription = label
        // The path is read as a file on disk. A template with no background, image or path passes
        // null to load.
        view.load(template?.background?.image?.path?.let(::File))
        view.setOnClickListener { onClick?.invoke(it) }
    }

    override fun equals(other: Any?) =
        other is SnapTemplateModel_ && super.equals(other) && template == other.template && label == other.label
    /**
     * The label is left out of the hash, which keeps the rule that equal models produce equal
     * hashes.
     */
    override fun hashCode() = 31 * super.hashCode() + (template?.hashCode() ?: 0)
}
