package app.bitmap

import app.action.PremiumViewModelFactory
import backend.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With no billing connection both SKU queries come back empty-handed, so the paywall gets no plans. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlansLoaderTest {

    @Test
    fun noBillingClientGivesNoPlans() {
        // An earlier screen may have connected the shared repository: end that connection as the app does.
        PremiumViewModelFactory.repository.h(androidx.lifecycle.ProcessLifecycleOwner.get())
        val loader = SubscriptionPlansLoader(PremiumViewModelFactory.repository, null)
        @Suppress("UNCHECKED_CAST")
        val plans = CoroutineScope(Dispatchers.IO).async(block = loader as suspend CoroutineScope.() -> Any?)
        until { plans.isCompleted }
        assertEquals(emptyList<Any>(), runBlocking { plans.await() })
    }
}
