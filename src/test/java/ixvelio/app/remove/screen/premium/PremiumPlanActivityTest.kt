package ixvelio.app.remove.screen.premium

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.subscription.BillingPlan
import com.android.billingclient.api.ProductDetails
import ixvelio.app.remove.data.PremiumPlan
import app.imageutil.AppPrefs
import app.premium2.PlanScreenLambda
import app.premium2.PremiumPlanActions
import app.premium2.PlanTier
import app.premium2.PurchaseResult
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall as the editor opens it: a free user, and a store that has nothing to sell here. */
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

    @Test
    fun buyingAPlanWithoutAStoreFailsAndStaysFree() {
        val intent = ScreenIntentFactory.buildPremiumIntent(app, "select_editor_popup", null, 12)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().visible().get()
        // The plan load (which ends hiding its loader) is over before the tap.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val plan = BillingPlan(PremiumPlan("pro_monthly", true, null), ProductDetails("""{"productId":"pro_monthly","type":"subs","title":"Pro"}"""), null, 4)
        PlanScreenLambda(activity)(plan, true)
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(PurchaseResult.PurchaseFailed, activity.activityViewModel.loadingState.value)
        assertFalse(AppPrefs.isPremium())
    }
}
