package app.action

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import analytics.AnalyticsProvider
import app.bitmap.BitmapUtils
import app.imageutil.AppPrefs
import app.state.UiError
import app.subscription.BillingPlan
import com.android.billingclient.api.Purchase
import feature.*
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import outcome.ErrorKind

// The coroutine bodies PremiumViewModel starts in its viewModelScope.

/** Pairs each owned purchase with the plan of its product, each time either list is loaded again. */
internal suspend fun observeBilling(viewModel: PremiumViewModel) {
    val repository = viewModel.subscriptionRepository
    combine(repository.purchases.filterNotNull(), repository.subscriptionState.filterNotNull()) { purchases, plans ->
        purchases.mapNotNull { purchase ->
            plans.firstOrNull { it.premiumPlan?.productId in purchase.b() }?.let { purchase to it }
        }
    }.collect { viewModel.onPurchasesUpdated(it) }
}

/**
 * Loads the stored counter and keeps saveCounter in step as saves and the daily reset rewrite it,
 * so the daily limits apply from the screen's start.
 */
internal suspend fun observeUpdates(viewModel: PremiumViewModel) {
    val prefs = IxveLioApplication.getInstance().localPreference
    callbackFlow {
        trySend(Unit)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == AppPrefs.KEY_SAVE_COUNTER) trySend(Unit)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.collect { viewModel.saveCounter = AppPrefs.getSaveCounter() }
}

internal suspend fun loadInBackgroundTask(viewModel: PremiumViewModel) {
    viewModel.saveCounter = AppPrefs.getSaveCounter()
}

/** At the stored expiry the purchases are asked for again, so a lapsed plan syncs as unpaid. */
internal suspend fun expireSubscriptionAfter(delayMillis: Long, viewModel: PremiumViewModel) {
    delay(delayMillis)
    viewModel.subscriptionRepository.queryPurchases()
}

internal suspend fun refreshData(viewModel: PremiumViewModel) = viewModel.subscriptionRepository.queryPurchases()

internal suspend fun refreshAllData(viewModel: PremiumViewModel) = viewModel.subscriptionRepository.refreshPurchases()

/** The first owned plan decides the stored state; none syncs as unpaid. */
internal suspend fun onPurchasesUpdatedTask(viewModel: PremiumViewModel, pairs: List<Pair<Purchase, BillingPlan>>) =
    viewModel.syncSubscription(pairs.firstOrNull())

internal fun handleEventTask(viewModel: PremiumViewModel, value: String) =
    AnalyticsProvider.getAnalytics().logEvent(value, Bundle())

/**
 * A picked picture is copied into the temp image file (JPEG, at most 5500 px a side) that the
 * tools open; the screen shows loading meanwhile and the error dialog when it cannot be read.
 * Once copied, [event] (the tool's) goes to the screen, whose handleUiEvent opens the tool.
 * Answers whether it was copied.
 */
internal suspend fun copyPickedImage(viewModel: PremiumViewModel, uri: Uri, event: FeatureEvent? = null): Boolean {
    viewModel.setLoading(true)
    val copied = try {
        viewModel.bitmapHandler.writeUriAsJpeg(uri, 5500, BitmapUtils.getTempImageFile())
    } catch (e: Exception) {
        false
    }
    viewModel.setLoading(false)
    // The message is given, so the error dialog needs no default text for the kind.
    if (!copied) {
        val message = IxveLioApplication.getContext().getString(R.string.popup_error_unknown_body)
        viewModel.postError(UiError(ErrorKind.API, message))
    } else if (event != null) {
        viewModel.sendEvent(event)
    }
    return copied
}

internal suspend fun submitImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, SixthFeatureEvent)
internal suspend fun uploadImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, TenthFeatureEvent)
internal suspend fun importImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, ThirdFeatureEvent)
internal suspend fun loadImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, FirstFeatureEvent)
internal suspend fun openImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, FifthFeatureEvent)
internal suspend fun processImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, NinthFeatureEvent)
internal suspend fun prepareImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, EleventhFeatureEvent)
internal suspend fun readImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, TwelfthFeatureEvent)
internal suspend fun decodeImageTask(viewModel: PremiumViewModel, uri: Uri) = copyPickedImage(viewModel, uri, SeventhFeatureEvent)
