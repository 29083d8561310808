/*
 * Inflates the premium sheet through the companion's inflate and then finds its seven child views
 * in property initializers. The constructor is private, so inflate is the only way to make one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import ixvelio.app.remove.R

/** View binding of res/layout/plan_sheet.xml (the premium bottom sheet). */
class PlanSheetBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val close: TextView = rootView.findViewById(R.id.close)
    @JvmField val backdropPager: ViewPager2 = rootView.findViewById(R.id.backdropPager)
    @JvmField val tvSeeAll: TextView = rootView.findViewById(R.id.tvSeeAll)
    /**
     * The property name differs from its ID: purchaseButton holds the view with ID R.id.buy.
     */
    @JvmField val purchaseButton: TextView = rootView.findViewById(R.id.buy)
    @JvmField val priceDes: TextView = rootView.findViewById(R.id.priceDes)
    @JvmField val subtitleText: TextView = rootView.findViewById(R.id.subtitleText)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PlanSheetBinding(inflater.inflate(R.layout.plan_sheet, parent, attachToParent) as LinearLayout)
    }
}
