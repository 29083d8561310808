package ixvelio.app.remove.screen.photoeditor.filter

import androidx.annotation.StringRes
import effect.FilterType
import effect.createFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** One entry of the filter menu: a filter type at a starting intensity (0..100). */
data class FilterItem(
    val title: String,
    @StringRes val titleId: Int,
    val type: FilterType,
    var value: Float,
) {
    /** The GPUImage filter of type at value, or null for none. */
    val imageFilter: GPUImageFilter? get() = createFilter(type, value)

    /** The title keys the item's Epoxy model. */
    val id: String get() = title

    /** The filter's own setting, when it has one; settingOn says whether the menu shows it. */
    var setting: Any? = null
    var settingOn: Boolean = false
}

/** A tab of the filter menu. */
data class FilterTab(@StringRes val title: Int, val id: String, val filters: List<FilterItem>)

/** The filter menu's tabs, in order. */
data class FilterMenu(val tabs: List<FilterTab>)
