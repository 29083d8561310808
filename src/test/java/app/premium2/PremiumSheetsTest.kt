/*
 * Opens RemoveObjectActivity and shows two sheets over it. PremiumEraseBottomSheet opens through
 * EditorActionCallback, and PremiumBottomSheetFragment opens through showPremiumResultDialog. The
 * test then polls with until for their price texts. Each sheet reads its own view model. The test
 * writes the same plan, and later a bought subscription, into both uiState2 flows and waits for
 * the views to follow. The prices re-render, and the active subscription closes both sheets.
 */
package app.premium2

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.subscription.BillingPlan
import backend.until
import com.android.billingclient.api.SkuDetails
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import removeobject.EditorActionCallback

/** The remove-object editor's erase sheet and the tier-select sheet over the same editor, each on its own view model. */
@RunWith(RobolectricTestRunner::class)
class PremiumSheetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bothSheetsShowTheOfferedPlansPriceAndCloseOnceItIsBought() {
        // The editor is started with a plain intent carrying no extras.
        val editor = Robolectric.buildActivity(RemoveObjectActivity::class.java, Intent(app, RemoveObjectActivity::class.java)).setup().get()
        // A free user's tap on erase opens the erase sheet; the tier sheet opens over the same screen.
        EditorActionCallback(editor, 3).invoke(View(editor))
        PremiumBottomSheetFragment.showPremiumResultDialog(editor.supportFragmentManager, editor) {}
        // A missing view or text becomes the string "null", so the until conditions below simply
        // stay false until the view exists, instead of throwing.
        val text = { sheet: androidx.fragment.app.Fragment, id: Int -> sheet.view?.findViewById<TextView>(id)?.text.toString() }
        val sheets = { editor.supportFragmentManager.fragments }
        // The wait ends only when both sheets are added and both show the $29.99 price from the
        // billing catalogue the app connected to.
        until { sheets().filterIsInstance<PremiumEraseBottomSheet>().any { text(it, R.id.autoRenewTitle).contains("$29.99") } && sheets().filterIsInstance<PremiumBottomSheetFragment>().any { text(it, R.id.priceDes).startsWith("$29.99 / ") } }
        // single() also asserts that exactly one sheet of each kind was added.
        val erase = sheets().filterIsInstance<PremiumEraseBottomSheet>().single()
        val tier = sheets().filterIsInstance<PremiumBottomSheetFragment>().single()
        // The billing stand-in's catalogue: both sheets show the promoted plan's price.
        assertEquals("Auto-renews at $29.99. Cancel anytime", erase.requireView().findViewById<TextView>(R.id.autoRenewTitle).text.toString())
        assertTrue(tier.requireView().findViewById<TextView>(R.id.priceDes).text.startsWith("$29.99 / "))

        // A plan offered as the plan load offers it: both sheets show its price.
        val plan = BillingPlan(null, null, SkuDetails("""{"productId":"premium_monthly","type":"subs","title":"Monthly","price":"$4.99","subscriptionPeriod":"P1M"}"""), 0)
        // Both view models need the update, because each sheet renders only from its own uiState2;
        // both the promoted and the selected plan are set.
        for (viewModel in listOf(erase.viewModel, tier.viewModel)) viewModel.uiState2.update { it.copy(promotedBillingPlan = plan, selectedBillingPlan = plan) }
        until { text(erase, R.id.buy).contains("$4.99") && text(tier, R.id.priceDes).startsWith("$4.99 / ") }
        // There are two spaces between the dash and the price in the expected button text.
        assertEquals("Subscribe -  $4.99", erase.requireView().findViewById<TextView>(R.id.buy).text.toString())
        assertEquals("Auto-renews at $4.99. Cancel anytime", erase.requireView().findViewById<TextView>(R.id.autoRenewTitle).text.toString())
        assertTrue(erase.requireView().findViewById<TextView>(R.id.priceDes).text.startsWith("$4.99 / "))
        assertTrue(tier.requireView().findViewById<TextView>(R.id.priceDes).text.startsWith("$4.99 / "))

        // Bought: each sheet closes.
        for (viewModel in listOf(erase.viewModel, tier.viewModel)) viewModel.uiState2.update { it.copy(subscription = Subscription(true, "Monthly", false, 8)) }
        // Closing is asynchronous, so the test waits until neither sheet remains before asserting.
        until { sheets().none { it is PremiumEraseBottomSheet || it is PremiumBottomSheetFragment } }
        assertTrue(editor.supportFragmentManager.fragments.none { it is PremiumEraseBottomSheet || it is PremiumBottomSheetFragment })
    }
}
