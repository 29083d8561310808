package app.premium

import effect.FilterType
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem

/** Shared helpers of the premium and template screens. */
object PremiumUiUtils {

    /** Width over height of the template's canvas. */
    @JvmStatic
    fun getAspectRatioValue(template: Template): Float =
        template.aspectRatio.width.toFloat() / template.aspectRatio.height

    /** The canvas ratio as ConstraintLayout's dimensionRatio ("W:H"); null for an empty side. */
    @JvmStatic
    fun getAspectRatioLabel(template: Template): String? {
        val ratio = template.aspectRatio
        if (ratio.width <= 0 || ratio.height <= 0) return null
        return "${ratio.width}:${ratio.height}"
    }

    /** The "original" entry of the filter menu: the one that applies no filter. */
    @JvmStatic
    fun isDefaultFilter(itemFilter: FilterItem): Boolean = itemFilter.type == FilterType.NONE

    /** Whether the filter waits for premium: the photo editor's filters are all free. */
    @JvmStatic
    fun isLocked(item: FilterItem): Boolean = false
}
