package items

import android.view.View

/** A list item that hands its taps to [onClickListener] (RestyleCallback kind 1). */
interface ClickableItem {
    val onClickListener: View.OnClickListener?
}
