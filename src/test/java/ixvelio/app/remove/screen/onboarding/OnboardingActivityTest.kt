package ixvelio.app.remove.screen.onboarding

import android.app.Activity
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
import app.action.PremiumViewModelFactory
import backend.until
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start through the real Application: onboarding on the first run, home from then on. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The start waits up to 30 s for the ads SDK (AdsManager.initAds), which never answers here.
    private fun start(): OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().visible().get()
            .also { activity ->
                // The flow's background work (Remote Config, billing) takes its own time, and the ads wait is on the
                // main clock: each step moves that clock on a second until the destination is known.
                until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.viewModel.destination.value != null }
            }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let(::walk).orEmpty()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun shows(activity: Activity, text: String) = nodes(activity).any { text in texts(it) }

    private fun tap(activity: Activity, text: String) {
        nodes(activity).first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The billing repository is one per process (PremiumViewModelFactory): the purchases this start
    // queried (none) would reset the premium flag that later tests set.
    @After
    fun forgetPurchases() {
        PremiumViewModelFactory.repository.purchases.value = null
    }

    @Test
    fun firstStartShowsOnboardingThenHomeAndHomeDirectlyAfter() {
        val first = start()
        until { shows(first, "What would you like to do first?") }
        assertTrue(shows(first, "What would you like to do first?"))
        tap(first, "Enhance a photo")
        until { shows(first, "Pick a photo") }
        assertTrue(shows(first, "Pick a photo"))
        tap(first, "Next")
        until { shows(first, "Get the result in seconds") }
        assertTrue(shows(first, "Get the result in seconds"))
        tap(first, "Next")
        until { shows(first, "Get started") }
        // "Get started" runs MultiLambda's last kind (walkthrough completed, step logged).
        tap(first, "Get started")
        until { first.isFinishing }
        assertEquals(HomeComposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(first.isFinishing)

        // Billing answers unpaid, so the second start forces sign-in: home, with the sign-in step over it.
        val second = start()
        until { second.isFinishing }
        val opened = List(2) { shadowOf(app).nextStartedActivity?.component?.className }.toSet()
        assertEquals(setOf(HomeComposeActivity::class.java.name, LoginActivity::class.java.name), opened)
        assertTrue(second.isFinishing)
    }
}
