/*
 * Drives the premium plan screen through two routes: the view model's uiState2 and loadingState
 * values, and the Compose semantics tree. The first test waits for the plan load and checks the
 * free state. It then runs PremiumPlanActions with 3 and checks that premium stays off. The second
 * test finds price texts in the tree, taps a plan row and the pro button, and waits for
 * PurchaseFailed. The helpers root, find and shown go from the window's decor view to the Compose
 * root, then depth first through the unmerged semantics nodes.
 */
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
import app.imageutil.AppPrefs
import app.premium2.PremiumPlanActions
import app.premium2.PlanTier
import app.premium2.PurchaseResult
import backend.until
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall: a free user whose restore finds nothing, and the billing stand-in's plans bought unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun opensForAFreeUserAndRestoreFindsNothing() {
        // The assertions below expect the source "select_editor_popup" to give NORMAL mode and the
        // extra text "remove_object".
        val intent = ScreenIntentFactory.buildPremiumIntent(app, "select_editor_popup", null, 12)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().visible().get()
        // Both conditions are awaited together. Checking only the subscription could read the
        // state while the loader is still showing.
        until { activity.activityViewModel.uiState2.value.subscription != null && activity.activityViewModel.loadingState.value == PurchaseResult.HideLoading }
        val state = activity.activityViewModel.uiState2.value
        assertEquals(PlanTier.NORMAL, state.screenMode)
        assertEquals("remove_object", state.extraText)
        assertFalse(state.subscription!!.isPro)
        assertFalse(AppPrefs.isPremium())
        // The plan load has finished.
        assertEquals(PurchaseResult.HideLoading, activity.activityViewModel.loadingState.value)
        // Restore finds nothing: its loader ends and premium stays off.
        PremiumPlanActions(activity, 3).invoke()
        until { activity.activityViewModel.loadingState.value == PurchaseResult.HideLoading }
        assertEquals(PurchaseResult.HideLoading, activity.activityViewModel.loadingState.value)
        assertFalse(AppPrefs.isPremium())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Searches the view tree depth first and returns the first ViewRootForTest, which is the decor
     * view itself if it is one. Returns null when none exists.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Visits nodes in pre-order. A node matches when any of its Text values equals text exactly;
     * otherwise its children are searched in order, and null is returned when nothing matches.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /** The node showing [text] (its clickable parent when [clickable]). */
    private fun shown(activity: PremiumPlanActivity, text: String, clickable: Boolean = false): SemanticsNode {
        var found: SemanticsNode? = null
        // The semantics root is looked up again on every pass, because composition may not have
        // placed the node yet. found keeps the latest search.
        until { root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.let { find(it, text) }.also { found = it } != null }
        var node = found
        // Climbs parents until a node has an OnClick action. If no ancestor has one, node becomes
        // null and the throw below reports the text as not shown.
        while (clickable && node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node ?: throw AssertionError("\"$text\" not shown")
    }

    private fun tap(activity: PremiumPlanActivity, text: String) {
        // The click lambda runs directly. Idling the main looper then runs the work that the click
        // posted.
        shown(activity, text, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homesProButtonShowsTheStorePlansAndBuyingEndsUnpaid() {
        // The intent home's pro button starts (HomeNavigator).
        val intent = ScreenIntentFactory.buildPremiumIntent(app, "home_pro_icon", null, 12)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().visible().get()
        // The first commit's plan rows show the billing stand-in's catalogue prices for the config's shown plans.
        shown(activity, "\$29.99")
        shown(activity, "\$4.99")
        val viewModel = activity.activityViewModel
        // The catalogue must hold exactly the weekly and yearly base plans. Each entry is cast to
        // BillingPlan to read its id.
        assertEquals(setOf("ixvelio_premium_weekly", "ixvelio_premium_yearly"), viewModel.uiState2.value.billingPlans!!.map { (it as app.subscription.BillingPlan).basePlanId }.toSet())
        // The $4.99 row is expected to select the weekly plan.
        tap(activity, "\$4.99")
        until { viewModel.uiState2.value.selectedBillingPlan?.basePlanId == "ixvelio_premium_weekly" }
        assertEquals("ixvelio_premium_weekly", viewModel.uiState2.value.selectedBillingPlan!!.basePlanId)
        // The pro button is found by its text from resources, so a change to that string still
        // matches.
        tap(activity, app.getString(R.string.popup_select_tier_pro))
        until { viewModel.loadingState.value == PurchaseResult.PurchaseFailed }
        // The store is never paid: the purchase ends unpaid and premium stays off.
        assertEquals(PurchaseResult.PurchaseFailed, viewModel.loadingState.value)
        assertFalse(AppPrefs.isPremium())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
