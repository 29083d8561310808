/*
 * Builds MiniMapImageView and UnlockProBannerView inside a set-up AppCompatActivity and checks
 * their rules through public calls only. The magnifier case lays the view out at 1000x1000 and
 * reads the card's FrameLayout gravity after each updateMagnifier call. The banner case reads the
 * visibility of the sale and body texts for a positive discount, a zero discount and a negative
 * one.
 */
package ixvelio.app.remove.customview

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules of the shared editing views: where the magnifier sits, what the pro banner shows. */
@RunWith(RobolectricTestRunner::class)
class CustomViewRulesTest {
    /**
     * One activity is shared by both tests, and each test builds its own view inside it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun magnifierMovesToTheOtherSideWhenTheFingerIsUnderIt() {
        val miniMap = MiniMapImageView(activity, null)
        activity.setContentView(miniMap)
        // Exact 1000x1000 measure and layout give the touch points below a known place in the
        // view.
        miniMap.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        miniMap.layout(0, 0, 1000, 1000)
        val card = miniMap.findViewById<CardView>(R.id.magnifierCardView)

        // A touch at (10, 10), near the top-left, puts the card at END. A touch at (900, 900),
        // near the bottom-right, moves it to START.
        miniMap.updateMagnifier(View(activity), 10F, 10F, 35F, true)
        assertEquals(Gravity.END, (card.layoutParams as FrameLayout.LayoutParams).gravity)
        miniMap.updateMagnifier(View(activity), 900F, 900F, 35F, false)
        assertEquals(Gravity.START, (card.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(View.VISIBLE, miniMap.visibility)
    }

    @Test
    fun proBannerShowsTheSaleOnlyForADiscountAndTheBodyOnlyWithout() {
        val banner = UnlockProBannerView(activity, null)
        val sale = banner.findViewById<TextView>(R.id.tvSale)
        val body = banner.findViewById<TextView>(R.id.tvBody)

        // 30 shows the sale text, formatted with the same number, and hides the body.
        banner.setDiscount(30)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(sale.visibility, body.visibility))
        assertEquals(activity.getString(R.string.premium_plan_badge_sale_up_to, 30), sale.text.toString())
        // Zero shows only the body. A negative value hides both texts, so it is a separate case
        // from zero.
        banner.setDiscount(0)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(sale.visibility, body.visibility))
        banner.setDiscount(-1)
        assertEquals(listOf(View.GONE, View.GONE), listOf(sale.visibility, body.visibility))
    }
}
