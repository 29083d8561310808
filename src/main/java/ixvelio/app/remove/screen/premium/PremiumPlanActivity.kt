/*
 * Shows the premium plans screen with Compose. onCreate logs launch analytics, maps the
 * "screen_mode" extra to a plan tier, chooses the toggle's starting position from remote config,
 * reads the selected service and stored subscription from preferences, writes them into the view
 * model's uiState2 and then reloads the plans. Drawing is left to PlanScreenLambda, and state and
 * event handling to PlanStateCollector and PlanEventCollector while the activity is started. The
 * events2 LiveData carries the subscription, and its observer copies each value into uiState2.
 */
package ixvelio.app.remove.screen.premium

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import app.premium2.copy
import app.premium2.PlanEventCollector
import app.premium2.PlanStateCollector
import kotlinx.coroutines.launch

import app.action.BaseActivity

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import app.bitmap.RemoteConfig

import extensions.repeatOnStarted

import tg.AppContext

import kotlinx.coroutines.flow.update

import plan.DEFAULT_PLAN_MAP
import app.premium2.PlanTier as PremiumPlanMode
import app.premium2.PlanScreenLambda
import app.premium2.Subscription
import app.premium2.SubscriptionViewModel

import app.imageutil.AppPrefs

import app.util.orFalse

class PremiumPlanActivity : BaseActivity() {
    companion object {
        const val MODE_NONE = 0
        const val CLASS_MARKER = 0

        /** The premium plans screen opened from [source] (ScreenIntentFactory's intent). */
        @JvmStatic
        fun buildPremiumIntent(context: android.content.Context, source: String?): android.content.Intent =
            ixvelio.app.remove.screen.picker.ScreenIntentFactory.buildPremiumIntent(context, source, null, 12)
    }

    /**
     * Created on first access; NONE skips locking, so that access is expected on the main thread.
     */
    private val viewModel: SubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Its constructor takes the shared billing repository, so the provider gets a factory.
        ViewModelProvider(this, viewModelFactory { initializer { SubscriptionViewModel(BitmapUtils, PremiumViewModelFactory.repository, application, ApiCall()) } })[SubscriptionViewModel::class.java]
    }

    override fun getActivityViewModel(): SubscriptionViewModel = viewModel

    /**
     * With "should_open_home_screen_after_close" set, back presses are ignored entirely, with no
     * event logged.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
            super.onBackPressed()
            Firebase.analytics.logEvent("PREMIUM_PLAN_CLICK_BACK", Bundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source is logged as an empty string.
        val source = intent.getStringExtra("source") ?: ""

        // Analytics
        Firebase.analytics.logEvent(
            "PREMIUM_PLAN_LAUNCH",
            Bundle().apply { putAll(bundleOf("source" to source)) }
        )

        // Without the extra, key 2 is looked up in DEFAULT_PLAN_MAP.
        val screenMode = intent.getIntExtra(
            "screen_mode",
            2
        )
            .let { DEFAULT_PLAN_MAP[it] }

        // whether the plan toggle starts switched on
        var switchOn = true
        // Outside NORMAL mode the toggle starts off only when the config shows it and switchOn is
        // not true. Example: showToggle true with switchOn null gives off, while a missing config
        // keeps it on.
        if (screenMode != PremiumPlanMode.NORMAL) {
            if (RemoteConfig.getOnboardingPlanConfig()?.showToggle.orFalse() &&
                !RemoteConfig.getOnboardingPlanConfig()?.switchOn.orFalse()
            ) {
                switchOn = false
            }
        }

        // An absent or empty preference falls back to "remove_object".
        val selectedService =
            (AppPrefs.getStringPref(AppContext.get(), "SELECTED_SERVICE") ?: "").ifEmpty { null } ?: "remove_object"

        // Filled before setContent, so the first composition already sees these values.
        viewModel.uiState2.update {
            it.copy(
                // Get mode from extras with default value.
                screenMode = screenMode,
                switchOn = switchOn,
                extraText = selectedService
            )
        }
        // Popup and limited-deal modes each log one more screen event.
        when (screenMode) {
            PremiumPlanMode.POPUP -> Firebase.analytics.logEvent("PREMIUM_PLAN_POPUP_SHOW", Bundle())
            PremiumPlanMode.LIMITED_DEAL -> Firebase.analytics.logEvent("LIMITED_DEAL_SCREEN_LAUNCH", Bundle())
            else -> Unit
        }
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent { PlanScreenLambda(this).renderContent() }
        repeatOnStarted(this) {
            // Launched in its own coroutine so the event collector below runs alongside it, not
            // after it.
            launch { PlanStateCollector(this@PremiumPlanActivity)(this) }
            PlanEventCollector(this@PremiumPlanActivity)(this)
        }

        // Every subscription posted to events2 is copied into uiState2.
        viewModel.events2.observe(this) { subscription ->
            viewModel.uiState2.update { it.copy(subscription = subscription) }
        }

        // Premium users get their stored type and lifetime flag; others keep only the type, with
        // lifetime false.
        val subscription = if (AppPrefs.isPremium()) {
            val subscriptionType = AppPrefs.getStringPref(AppContext.get(), "SUBSCRIPTION_TYPE") ?: ""
            val isLifetime = AppPrefs.getBoolean(AppContext.get(), "IS_LIFETIME", false).orFalse()
            Subscription(true, subscriptionType, isLifetime, 8)
        } else {
            val subscriptionType = AppPrefs.getStringPref(AppContext.get(), "SUBSCRIPTION_TYPE") ?: ""
            Subscription(false, subscriptionType, false, 12)
        }
        viewModel.events2.value = subscription
        // The observer only fires once the activity is started, so uiState2 is also updated now.
        viewModel.uiState2.update {
            it.copy(subscription = viewModel.events2.value)
        }
        // Load plans
        viewModel.reloadPlans()
    }
}
