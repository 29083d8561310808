/*
 * Epoxy model for the generate-more footer cell, which builds its TextView in code rather than
 * from a layout. The fluent setters store the count, the pro flag and the click handler, and bind
 * applies them.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R

/** The list's last cell: "Generate more" with the number still allowed (unlimited for pro). */
class GenMoreModel_ : EpoxyModel<TextView>() {
    private var count = 0
    private var pro = false
    private var onClick: ((View) -> Unit)? = null

    fun count(count: Int) = apply { this.count = count }
    fun pro(pro: Boolean) = apply { this.pro = pro }
    fun onClick(onClick: (View) -> Unit) = apply { this.onClick = onClick }
    override fun id(key: CharSequence?): GenMoreModel_ = apply { super.id(key) }

    override fun getDefaultLayout() = 0
    /**
     * The view type comes from the class name, so every instance shares one type and reuses the
     * same TextViews.
     */
    override fun getViewType() = GenMoreModel_::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        setPadding(0, 32, 0, 32)
        setTextColor(0xFF000000.toInt())
    }

    override fun bind(view: TextView) {
        val label = view.context.getString(R.string.bgg_generate_more)
        // With pro false and count 3, the text is the label followed by " (3)"; with pro true, the
        // count is left off.
        view.text = if (pro) label else "$label ($count)"
        view.setOnClickListener { onClick?.invoke(it) }
    }

    /**
     * onClick is left out of equality, so a new handler alone does not make Epoxy rebind the cell.
     */
    override fun equals(other: Any?) =
        other is GenMoreModel_ && super.equals(other) && count == other.count && pro == other.pro
    override fun hashCode() = 31 * (31 * super.hashCode() + count) + if (pro) 1 else 0
}
