package ixvelio.app.remove.screen.premium

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.subscription.BillingPlan
import com.android.billingclient.api.ProductDetails
import ixvelio.app.remove.data.PremiumPlan
import app.imageutil.AppPrefs
import app.premium2.PremiumPlanActions
import app.premium2.PlanTier
import app.premium2.copy
import app.premium2.PurchaseResult
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall: a free user, a store that has nothing to sell here, and a plan row bought without a store. */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun opensForAFreeUserWithNoPlansToBuy() {
        val intent = ScreenIntentFactory.buildPremiumIntent(app, "select_editor_popup", null, 12)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().visible().get()
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val state = activity.activityViewModel.uiState2.value
        assertEquals(PlanTier.NORMAL, state.screenMode)
        assertEquals("remove_object", state.extraText)
        assertFalse(state.subscription!!.isPro)
        assertFalse(AppPrefs.isPremium())
        // Billing answers unpaid: the store has no plans and the plan load has finished.
        assertTrue(state.billingPlans.orEmpty().isEmpty())
        assertEquals(PurchaseResult.HideLoading, activity.activityViewModel.loadingState.value)
        // Restore finds nothing: its loader ends and premium stays off.
        PremiumPlanActions(activity, 3).invoke()
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(PurchaseResult.HideLoading, activity.activityViewModel.loadingState.value)
        assertFalse(AppPrefs.isPremium())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /** The node showing [text] (its clickable parent when [clickable]). */
    private fun shown(activity: PremiumPlanActivity, text: String, clickable: Boolean = false): SemanticsNode {
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        var node = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.let { find(it, text) }
        while (clickable && node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node ?: throw AssertionError("\"$text\" not shown")
    }

    private fun tap(activity: PremiumPlanActivity, text: String) {
        shown(activity, text, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun homesProButtonShowsThePlanRowsAndBuyingEndsUnpaid() {
        // The intent home's pro button starts (HomeNavigator).
        val intent = ScreenIntentFactory.buildPremiumIntent(app, "home_pro_icon", null, 12)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().visible().get()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The billing stand-in sells nothing, so a store plan is put where the plan load puts its plans.
        val plan = BillingPlan(PremiumPlan("ixvelio_premium_lifetime", true, "0.5"), ProductDetails(
            """{"productId":"ixvelio_premium_lifetime","type":"inapp","title":"Lifetime","oneTimePurchaseOfferDetails":""" +
                """{"formattedPrice":"$29.99","priceAmountMicros":29990000,"priceCurrencyCode":"USD"}}"""), null, 4)
        activity.activityViewModel.uiState2.update { it.copy(billingPlans = listOf(plan)) }
        // The first commit's plan row: title, save label, price, the price before the discount, subtitle.
        for (text in listOf("\$29.99", "Save 50%", app.getString(R.string.premium_plan_subtitle_one_time_purchase))) shown(activity, text)
        tap(activity, "Lifetime")
        assertEquals(plan, activity.activityViewModel.uiState2.value.selectedBillingPlan)
        tap(activity, app.getString(R.string.popup_select_tier_pro))
        assertEquals(PurchaseResult.PurchaseFailed, activity.activityViewModel.loadingState.value)
        assertFalse(AppPrefs.isPremium())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
