/*
 * Hand-written Epoxy models and builders for the home lists: a carousel wrapper, a category title
 * row, template cells for three ratios over one shared base, and a see-all tile. Every model
 * builds its view in code and takes chained setters that call onMutation. Bind copies a model's
 * fields onto the view and unbind clears listeners, while equals and hashCode compare the data but
 * only whether each callback is set. The two builder functions run the block on a fresh model and
 * then add it to the controller.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template

// The models Epoxy's annotation processor generates for the home lists' views, and its Kotlin
// builder extensions, written by hand.

/** A home carousel: Epoxy's horizontal Carousel of a category's template cells, set up through [HomeServiceCarouselBuilder]. */
inline fun EpoxyController.homeServiceCarousel(block: HomeServiceCarouselBuilder.() -> Unit) {
    // The block runs first and addTo last, because Epoxy refuses changes to a model once it is
    // added.
    HomeServiceCarouselBuilder().apply(block).model.addTo(this)
}

class HomeServiceCarouselBuilder {
    val model = CarouselModel_()

    fun id(id: CharSequence) = model.id(id)

    fun padding(padding: Carousel.Padding) = model.padding(padding)

    fun models(models: List<EpoxyModel<*>>) = model.models(models)
}

/** A category's title row: its title, its template count, its badge; "more" when it is not the basic section. */
class CategoryTitleView(context: Context) : LinearLayout(context) {
    val title = TextView(context)
    val count = TextView(context)
    val badge = TextView(context)
    val more = TextView(context).apply { setText(R.string.home_category_more) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The title takes weight 1, so it fills the width left over and pushes badge, count and
        // "more" to the end.
        addView(title, LayoutParams(0, -2, 1f))
        addView(badge)
        addView(count)
        addView(more)
    }
}

class CategoryTitleModel_ : EpoxyModel<CategoryTitleView>() {
    var title: String = ""
    var count: String = ""
    /**
     * Decides both whether "more" shows and whether it gets onClick.
     */
    var isNotBasic = false
    var badge: String? = null
    var onClick: View.OnClickListener? = null
    var loadMore: (() -> Unit)? = null

    fun title(title: String) = apply { onMutation(); this.title = title }
    fun count(count: String) = apply { onMutation(); this.count = count }
    fun isNotBasic(isNotBasic: Boolean) = apply { onMutation(); this.isNotBasic = isNotBasic }
    fun badge(badge: String?) = apply { onMutation(); this.badge = badge }
    fun onClick(onClick: View.OnClickListener?) = apply { onMutation(); this.onClick = onClick }
    fun loadMore(loadMore: (() -> Unit)?) = apply { onMutation(); this.loadMore = loadMore }

    override fun buildView(parent: ViewGroup) = CategoryTitleView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -2) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    override fun bind(view: CategoryTitleView) {
        view.title.text = title
        view.count.text = count
        // A null badge shows as empty text, and a null or blank badge is hidden.
        view.badge.text = badge.orEmpty()
        view.badge.visibility = if (badge.isNullOrBlank()) View.GONE else View.VISIBLE
        // Only the other sections open their full list; the basic one is shown whole already.
        view.more.visibility = if (isNotBasic) View.VISIBLE else View.GONE
        view.more.setOnClickListener(if (isNotBasic) onClick else null)
        // Runs on every bind while set, not only when the row first appears.
        loadMore?.invoke()
    }

    /**
     * Only the "more" label's listener is cleared; it is the only one bind sets.
     */
    override fun unbind(view: CategoryTitleView) = view.more.setOnClickListener(null)

    /**
     * Callbacks compare by presence only, as lambdas have no value equality.
     */
    override fun equals(other: Any?) = other is CategoryTitleModel_ && super.equals(other) && title == other.title &&
        count == other.count && isNotBasic == other.isNotBasic && badge == other.badge &&
        (onClick == null) == (other.onClick == null) && (loadMore == null) == (other.loadMore == null)

    override fun hashCode() = listOf(super.hashCode(), title, count, isNotBasic, badge, onClick != null, loadMore != null).hashCode()
}

/**
 * Same order as homeServiceCarousel: configure, then add.
 */
inline fun EpoxyController.categoryTitle(block: CategoryTitleModel_.() -> Unit) {
    CategoryTitleModel_().apply(block).addTo(this)
}

/**
 * A template cell of a home carousel (HomeTemplateItemView); the subclasses are the cells of the
 * ratios the home lays out apart (1080x1440, 1080x1920, 552x686).
 */
open class NormalTemplateModel_ : EpoxyModel<HomeTemplateItemView>() {
    var template: Template? = null
    var gridCol: String? = null
    var loadMore: (() -> Unit)? = null
    var onClick: View.OnClickListener? = null

    fun template(template: Template) = apply { onMutation(); this.template = template }
    /**
     * Kept as text and parsed by the view, so "2.5" on a 1080-pixel-wide screen gives a 432-pixel
     * cell, and null or non-numeric text falls back to 3.5 columns.
     */
    fun gridCol(gridCol: String) = apply { onMutation(); this.gridCol = gridCol }
    fun loadMore(loadMore: (() -> Unit)?) = apply { onMutation(); this.loadMore = loadMore }
    fun onClick(onClick: View.OnClickListener?) = apply { onMutation(); this.onClick = onClick }

    override fun buildView(parent: ViewGroup) =
        HomeTemplateItemView(parent.context, null).apply { layoutParams = ViewGroup.MarginLayoutParams(-2, -2) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    override fun bind(view: HomeTemplateItemView) {
        view.clickListener = onClick
        view.gridCol = gridCol
        // Adapts the Kotlin callback to the type of the view's loadMore field; null stays null.
        view.loadMore = loadMore?.let { more -> object : ql.a_2<Unit> { override fun invoke() = more() } }
        // All fields are set before onPostBind, which reads item, gridCol and loadMore to size,
        // fill and page the cell; a model bound without a template throws here.
        view.item = template!!
        view.onPostBind()
    }

    override fun unbind(view: HomeTemplateItemView) {
        // The view's own click forwarder from its init stays; only what bind set is cleared.
        view.clickListener = null
        view.loadMore = null
    }

    /**
     * The class check keeps the ratio subclasses, which share every field, from counting as equal
     * to each other.
     */
    override fun equals(other: Any?) = other is NormalTemplateModel_ && other.javaClass == javaClass && super.equals(other) &&
        template == other.template && gridCol == other.gridCol &&
        (onClick == null) == (other.onClick == null) && (loadMore == null) == (other.loadMore == null)

    override fun hashCode() = listOf(super.hashCode(), template, gridCol, onClick != null, loadMore != null).hashCode()
}

/**
 * The subclasses add nothing; only their class tells them apart, which equals checks.
 */
class NormalTemplate1080_1440Model_ : NormalTemplateModel_()

class NormalTemplate1080_1920Model_ : NormalTemplateModel_()

class NormalTemplate552_686Model_ : NormalTemplateModel_()

/** The "see all" tile that ends a category's preview carousel. */
class SeeAllTemplateModel_ : EpoxyModel<TextView>() {
    var clickListener: View.OnClickListener? = null

    fun clickListener(clickListener: View.OnClickListener?) = apply { onMutation(); this.clickListener = clickListener }

    override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        setText(R.string.home_category_see_all)
        // Wraps its text in width and matches the row's height.
        layoutParams = ViewGroup.LayoutParams(-2, -1)
    }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    /**
     * A null listener leaves the tile without a tap action.
     */
    override fun bind(view: TextView) = view.setOnClickListener(clickListener)

    override fun unbind(view: TextView) = view.setOnClickListener(null)

    override fun equals(other: Any?) = other is SeeAllTemplateModel_ && super.equals(other) && (clickListener == null) == (other.clickListener == null)

    override fun hashCode() = listOf(super.hashCode(), clickListener != null).hashCode()
}
