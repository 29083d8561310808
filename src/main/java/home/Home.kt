package home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bitmap.RemoteConfig
import app.melvovan.task.ComposeModel
import app.melvovan.task.HomeListener
import app.melvovan.task.HomeUiState
import app.subscription.SnapService
import ixvelio.app.remove.R
import timber.log.Timber

/** A popup the home screen queues; PopupHost shows the first. */
sealed interface HomePopup
object PremiumPopup : HomePopup
object ProfilePopup : HomePopup
object ReviewPopup : HomePopup
data class MessagePopup(val title: String, val message: String) : HomePopup

data class PopupUiState(val popups: List<HomePopup> = emptyList())

/** The service the home screen suggests in its banner. */
data class ServiceUiState(val service: String? = null) {
    val isVisible get() = service != null
}

/** Where the home content leads. */
interface HomeScreenNavigator {
    fun openProfile()
    fun openPremium()
    fun openOffer(uiState: HomeUiState)
    fun openService(service: String)
}

val LocalHomeListener = staticCompositionLocalOf<HomeListener> { error("No HomeListener provided") }
val LocalHomeNavigator = staticCompositionLocalOf<HomeScreenNavigator> { error("No HomeScreenNavigator provided") }

/**
 * The limited offer's popup: shown while a limited deal shown as a popup is on (LIMITED_DEAL), once
 * the banner has a position, until dismissed.
 */
class OfferState(private val context: Context, bannerHeight: Float) {
    val isVisible = bannerHeight > 0f && RemoteConfig.getLimitedDealConfig().let { it.isPopup && it.isLimitedDealAvailable() } &&
        !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_DISMISSED, false)

    fun dismiss() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_DISMISSED, true).apply()
    }

    private companion object {
        const val PREFS = "home_offer"
        const val KEY_DISMISSED = "dismissed"
    }
}

fun Context.offerState(bannerHeight: Float) = OfferState(this, bannerHeight)

/** Asks for a review on the app's store page (the in-app review library is not served). */
fun requestReview(context: Context) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/** The feed: the upgrade banner (its position reported) for free users, then the services. */
fun LazyListScope.homeFeed(
    uiState: HomeUiState,
    onBannerPositionChanged: (Int) -> Unit,
    onMainButtonClick: () -> Unit,
    isAtTop: Boolean,
    scrollState: LazyListState,
) {
    item {
        if (!uiState.isProUser) {
            Button(
                onClick = onMainButtonClick,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
                    .onGloballyPositioned { onBannerPositionChanged(it.positionInRoot().y.toInt()) }
            ) { Text(stringResource(R.string.unlock_pro_banner_title)) }
        }
    }
    val services = (uiState.homeTier1Services + uiState.homeTier2Services).filterIsInstance<SnapService>()
    items(services) { ServiceItem(it) }
}

@Composable
private fun ServiceItem(service: SnapService) {
    val navigator = LocalHomeNavigator.current
    Text(
        stringResource(service.fullLabelRes),
        modifier = Modifier.fillMaxWidth().clickable { navigator.openService(service.service) }.padding(16.dp)
    )
}

/** The limited deal's banner under the feed. */
@Composable
fun HomeBottomBar(uiState: HomeUiState, viewModel: ComposeModel, lazyListState: LazyListState, context: Context) {
    val navigator = LocalHomeNavigator.current
    Surface(onClick = { navigator.openOffer(uiState) }, modifier = Modifier.fillMaxWidth()) {
        Text(uiState.limitedDeal?.discountText ?: "", modifier = Modifier.padding(16.dp))
    }
}
