// Stands in for androidx.appcompat.widget.a4_2, appcompat's TooltipCompat.Api26Impl under R8's name: a sets a view's tooltip.
package androidx.appcompat.widget

import android.view.View

object a4_2 {
    @JvmStatic
    fun a(view: View, tooltipText: CharSequence?) {
        view.tooltipText = tooltipText
    }
}
