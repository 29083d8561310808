package preset

import effect.FilterType
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem

/** True when no filter is chosen or the chosen one is the untouched original. */
fun isNoneFilter(item: FilterItem?): Boolean = item == null || item.type == FilterType.NONE
