/*
 * Inflates the banner layout into this ConstraintLayout, then looks up six required children in a
 * fixed order and bundles them into a binding, or throws if any is absent. After construction,
 * setDiscount switches between the sale badge and the body text depending on the discount value.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import binding.ViewUnlockProBannerBinding
import ixvelio.app.remove.R
import views.ViewFinder

class UnlockProBannerView : ConstraintLayout {

    /**
     * Assigned only on the path where every child is found; on any other path the constructor
     * throws, so a view that was constructed always has a binding.
     */
    val binding: ViewUnlockProBannerBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why each lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.view_unlock_pro_banner, this)
        // Tracks the id of the child being looked up, reported if it is missing
        var missingId = R.id.bottom_view
        val bottomView = ViewFinder.findChildViewById(R.id.bottom_view, this) as FrameLayout?
        if (bottomView != null) {
            // Updated before each lookup so that, if the lookup fails, the throw reports that
            // child; for example, a missing ivIcon leaves missingId equal to R.id.ivIcon.
            missingId = R.id.ivIcon
            val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, this) as ImageView?
            if (ivIcon != null) {
                missingId = R.id.ivUnlockProBanner
                val ivUnlockProBanner =
                    ViewFinder.findChildViewById(R.id.ivUnlockProBanner, this) as AppCompatImageView?
                if (ivUnlockProBanner != null) {
                    missingId = R.id.tvBody
                    val tvBody = ViewFinder.findChildViewById(R.id.tvBody, this) as TextView?
                    if (tvBody != null) {
                        missingId = R.id.tvSale
                        val tvSale = ViewFinder.findChildViewById(R.id.tvSale, this) as TextView?
                        if (tvSale != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, this) as TextView?
                            if (tvTitle != null) {
                                binding = ViewUnlockProBannerBinding(
                                    this,
                                    bottomView,
                                    ivIcon,
                                    ivUnlockProBanner,
                                    tvBody,
                                    tvSale,
                                    tvTitle
                                )
                                // Returns early so the throw below runs only when some lookup came
                                // back null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id to its full resource name so the message names the absent child rather
        // than a raw integer.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * With discount 30 the badge is shown with the formatted text and the body is hidden; with 0
     * the badge is gone and the body is shown; with a negative value both are hidden.
     */
    fun setDiscount(discount: Int) {
        (binding.tvSale as TextView).apply {
            visibility = if (discount > 0) VISIBLE else GONE
            // The text is formatted even when the badge is hidden, so the badge already has
            // current text if a later call makes it visible.
            text = resources.getString(R.string.premium_plan_badge_sale_up_to, discount)
        }

        (binding.tvBody as TextView).isVisible = discount == 0
    }
}
