package ixvelio.app.remove.screen.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.lifecycleScope
import app.action.BaseActivity
import app.bitmap.RemoteConfig
import app.melvovan.task.HomeListener
import app.melvovan.task.HomeNavigator
import app.melvovan.task.HomeUiState
import app.melvovan.task.ShowSplashPremiumPopup
import app.notify.HomeHost
import app.premium2.PlanTier
import app.typed.AdHost
import home.HomeScreenNavigator
import home.LocalHomeListener
import home.LocalHomeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen: hosts the home content (AdHost) with this screen as its listener and
 * navigator; its clicks go on through HomeNavigator. BaseActivity never finishes it through
 * finishActivity and offers the optional update only here.
 */
class HomeComposeActivity : BaseActivity(), HomeListener, HomeScreenNavigator {
    @JvmField var homeListener: HomeListener? = null
    @JvmField var homeNavigator: HomeNavigator? = null
    @JvmField var homeHost: HomeHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeListener = this
        // HomeNavigator registers its result launchers, so it is built while the screen is created.
        homeNavigator = HomeNavigator(this, this)
        setContent {
            CompositionLocalProvider(LocalHomeListener provides this, LocalHomeNavigator provides this) {
                AdHost()
            }
        }
        // The premium popup of the app's opening (SubscriptionConfig), once per start of the screen.
        if (savedInstanceState == null && RemoteConfig.subscriptionConfig?.shouldShowPremiumPopup == true) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = ShowSplashPremiumPopup(this, {}, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun openService(service: String) {
        homeNavigator!!.onServiceClick(service)
    }

    override fun openPremium() {
        homeNavigator!!.onProClick(PlanTier.NORMAL)
    }

    override fun openOffer(uiState: HomeUiState) {
        homeNavigator!!.onProClick(PlanTier.LIMITED_DEAL)
    }

    /** No profile screen is in the build yet. */
    override fun openProfile() {
    }

    override fun onProfileDismiss() {
    }

    override fun onUpgradeClick() {
    }

    /** The home screen's close action: leaves the app's home. */
    fun handleClose() {
        finish()
    }

    /** Deletes the files the tools left in the cache directory. */
    fun cleanUpCachedFiles() {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        const val ZERO = 0
    }
}
