// Stands in for androidx.appcompat.widget.c4_2, appcompat's TooltipCompatHandler under R8's name (its pending and
// active handlers k and l, the anchor a, hide a(), setPendingHandler b); its constructor hands on to TooltipCompat,
// whose handler keeps those fields private.
package androidx.appcompat.widget

import android.view.View

class c4_2(@JvmField val a: View, tooltipText: CharSequence?) {
    init {
        TooltipCompat.setTooltipText(a, tooltipText)
    }

    /** Hides this handler's tooltip: the anchor's tooltip is cleared. */
    fun a() {
        TooltipCompat.setTooltipText(a, null)
        if (l === this) l = null
    }

    companion object {
        @JvmField
        var k: c4_2? = null

        @JvmField
        var l: c4_2? = null

        @JvmStatic
        fun b(handler: c4_2?) {
            k = handler
        }
    }
}
