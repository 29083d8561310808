/*
 * Inflates the premium erase sheet and finds seven child views on the inflated root in property
 * initializers that run during construction. Those views are the title, an animation, the buy
 * text, a renewal title, the price text, and the restore and terms texts. The constructor is
 * private, so the companion's inflate is the only entry point.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import ixvelio.app.remove.R

/** View binding of res/layout/premium_erase.xml (the super-erase premium sheet). */
class PremiumEraseBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /**
     * The initializers run top to bottom after rootView is set, so each lookup sees the fully
     * inflated tree.
     */
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val lottieAnimationView: LottieAnimationView = rootView.findViewById(R.id.lottieAnimationView)
    @JvmField val buy: TextView = rootView.findViewById(R.id.buy)
    @JvmField val autoRenewTitle: TextView = rootView.findViewById(R.id.autoRenewTitle)
    @JvmField val priceDes: TextView = rootView.findViewById(R.id.priceDes)
    @JvmField val restorePurchase: TextView = rootView.findViewById(R.id.restorePurchase)
    @JvmField val termAndPolicy: TextView = rootView.findViewById(R.id.termAndPolicy)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PremiumEraseBinding(inflater.inflate(R.layout.premium_erase, parent, attachToParent) as LinearLayout)
    }
}
