package app.onboarding

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import app.ads.AdsManager
import app.bitmap.BillingClient
import app.bitmap.BitmapUtils
import app.bitmap.ExportHelper
import app.bitmap.RemoteConfig
import app.clock.ServerClock
import app.imageutil.AppPrefs
import auth.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import org.koin.java.KoinJavaComponent

/** Where the start goes once SignInOnboardingFlow is done. */
sealed interface StartDestination

/** The first run: the onboarding pages. */
object ShowOnboarding : StartDestination

/** Home; with [forceSignIn] the sign-in step opens over it. */
data class ShowMain(val forceSignIn: Boolean) : StartDestination

/**
 * The launcher's view model: what SignInOnboardingFlow reads and sets while the app starts. Built by
 * the registry (ModuleDefinition.uploadViewModelFactory) with these collaborators.
 */
class OnboardingViewModel(
    val bitmapUtils: BitmapUtils,
    val subscriptionRepository: SubscriptionRepository,
    val context: Context,
    val analyticsTracker: AnalyticsTracker,
    val exportHelper: ExportHelper,
    val preloadManager: AdsManager,
    val billingClient: BillingClient,
) : ViewModel() {

    /** True while the start runs. */
    val isLoading = MutableStateFlow(false)

    /** Null until the start decides. */
    val destination = MutableStateFlow<StartDestination?>(null)

    /** Completed with the signed-in user once the sign-in project reports its state. */
    val authWaiter = CompletableDeferred<FirebaseUser?>()

    /** The server clock that signs the backend requests (JwtTokenGenerator); one per process. */
    val clock: ServerClock = KoinJavaComponent.get(ServerClock::class.java)

    /** Fetches the signed-in user's ID token anew and keeps it for the backend. */
    suspend fun refreshSignedInUser() {
        val user = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser ?: return
        val token = user.getIdToken(true).await().token ?: return
        AppPrefs.saveFirebaseToken(token)
    }

    /** Remote Config and the plans, side by side; returns when both are in. */
    suspend fun loadInitialData() = coroutineScope {
        launch { RemoteConfig.fetchRemoteConfig() }
        launch { subscriptionRepository.refreshPurchases() }
    }

    /** Whether this user pays: a Play subscription, the stored premium flag or the account's subscription. */
    suspend fun checkSubscription(activity: Activity): Boolean {
        subscriptionRepository.queryPurchases()
        return !subscriptionRepository.purchases.value.isNullOrEmpty() ||
            AppPrefs.isPremium() ||
            AppPrefs.getBooleanPref(activity, "IS_SUBSCRIBED", false)
    }
}
