package filtermenu

import ixvelio.app.remove.network.model.LUTItem

/** Told by LutFilterMenuView which filter was picked, or which one the none button cleared. */
fun interface ClickListenerWrapper {
    operator fun invoke(item: LUTItem)
}
