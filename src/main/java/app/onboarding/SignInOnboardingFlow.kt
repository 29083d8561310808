/*
 * Runs the startup sequence, then publishes where the app goes next. It marks the view model as
 * loading and reacts to a user already signed in on the "sign_in_firebase" app. It then loads
 * initial data, starts the clock and preloads ads. Loading is cleared just before a destination is
 * set, and each compare-and-set loop retries until its write wins.
 */
package app.onboarding

import android.app.Activity
import androidx.lifecycle.viewModelScope
import auth.WaiterAuthListener
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.imageutil.AppPrefs

/** 启动流程：处理登录状态与预加载，然后决定进入引导页还是主页。 */
internal class SignInOnboardingFlow(
    private val viewModel: OnboardingViewModel,
    private val activity: Activity,
) {
    suspend fun run() {
        while (true) {
            val cur = viewModel.isLoading.value
            if (viewModel.isLoading.compareAndSet(cur, true)) break
        }
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        // Only an existing user triggers a refresh, launched without waiting, plus an auth-state
        // listener.
        if (auth.currentUser != null) {
            viewModel.viewModelScope.launch { viewModel.refreshSignedInUser() }
            val waiter = viewModel.authWaiter
            val listener = WaiterAuthListener(waiter)
            val auth2 = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            auth2.addAuthStateListener(listener)
        }
        // Startup continues only after loadInitialData and any children it starts finish.
        coroutineScope { viewModel.loadInitialData() }
        val clock = viewModel.clock
        // Clock failures are swallowed so startup goes on; if sync throws, start is skipped.
        runCatching {
            clock.sync()
            clock.start()
        }
        val preloader = viewModel.preloadManager
        preloader.initAds(activity)
        if (preloader.canShowAds()) {
            preloader.interstitialAd.load()
            preloader.appOpenAd.load()
            preloader.getRewardedAd().load()
        }
        if (preloader.canShowAds()) {
            preloader.rewardedInterstitialAd.load()
        }
        // A missing flag reads as false, so a fresh install gets onboarding and skips the
        // subscription check.
        if (!AppPrefs.getBoolean(activity, "IS_ONBOARDING_SHOWN", false)) {
            while (true) {
                val force = viewModel.isLoading.value
                if (viewModel.isLoading.compareAndSet(force, false)) break
            }
            while (true) {
                val cur = viewModel.destination.value
                if (viewModel.destination.compareAndSet(cur, ShowOnboarding)) break
            }
            return
        }
        val hasSubscribed = viewModel.checkSubscription(activity)
        while (true) {
            val forceSignIn = viewModel.isLoading.value
            if (viewModel.isLoading.compareAndSet(forceSignIn, false)) break
        }
        // Not subscribed means forced sign-in, so hasSubscribed false yields ShowMain(true).
        val forceSignIn = !hasSubscribed
        while (true) {
            val cur = viewModel.destination.value
            if (viewModel.destination.compareAndSet(cur, ShowMain(forceSignIn))) break
        }
    }
}
