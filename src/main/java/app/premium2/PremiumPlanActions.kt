/*
 * Handles the premium plan screen's actions, chosen by mode. Mode 0 returns a result and closes
 * when the screen was opened from a listed source. Mode 1 closes the screen. Mode 2 opens the
 * terms link in a viewer. Any other mode launches a purchase restore on the view model. Modes 0
 * and 1 both honour the should_open_home_screen_after_close extra before finishing.
 */
package app.premium2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import utils.AppContext

class PremiumPlanActions(
    val activity: PremiumPlanActivity,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        when (mode) {
            0 -> {
                val sources = listOf(
                    "select_tier_popup",
                    "select_enhance_download_popup",
                    "select_enhance_quality",
                    "image_enhance_more_face_detected",
                    "select_editor_popup",
                    "home_service_use_case_pro_icon",
                    "super_erase_premium_popup",
                )
                // A source that is not listed, including a missing one (null), does nothing in
                // this mode, and the screen stays open.
                if (sources.contains(activity.intent.getStringExtra("source"))) {
                    val intent = Intent()
                    intent.putExtra("source", activity.intent.getStringExtra("source"))
                    val extras = activity.intent.extras
                    if (extras != null) {
                        // Copies every launch extra into the result. This includes source, which
                        // is rewritten with the same value.
                        intent.putExtras(extras)
                    }
                    intent.data = activity.intent.data
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent)
                    if (activity.intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
                        AppContext.openHomeScreen(activity)
                    }
                    activity.finish()
                }
            }
            1 -> {
                // The close event is logged only for a limited deal, but the screen closes either
                // way.
                if (activity.activityViewModel.isLimitedDeal()) {
                    oe.a_2.a().logEvent("LIMITED_DEAL_SCREEN_CLICK_CLOSE", Bundle())
                }
                if (activity.intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
                    AppContext.openHomeScreen(activity)
                }
                activity.finish()
            }
            2 -> {
                oe.a_2.a().logEvent("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", Bundle())
                val intent = Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.terms_and_policy_url)))
                // If no activity can start, the exception is passed to vu.c_2.a.f instead of
                // ending the app.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    vu.c_2.a.f(e)
                }
            }
            else -> {
                oe.a_2.a().logEvent("PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", Bundle())
                val purchaseViewModel: SubscriptionViewModel = activity.activityViewModel
                // RestorePurchaseTask runs as the block of a coroutine launched on the scope that
                // com.facebook.appevents.k_2.x returns for the view model.
                @Suppress("UNCHECKED_CAST")
                com.facebook.appevents.k_2.x(purchaseViewModel).launch(
                    block = RestorePurchaseTask(purchaseViewModel, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
