/*
 * Adapts a (View) -> Unit function onto the holder's clickListener. The listener is read at click
 * time, so later changes apply, and nothing happens when it is null.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.view.View

class ClickForwarder(
    val holder: HomeTemplateItemView,
    val variant: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                val listener = holder.clickListener
                listener?.onClick(view)
            }

            else -> {
                val listener = holder.clickListener
                listener?.onClick(view)
            }
        }
    }
}
