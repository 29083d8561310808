/*
 * Holds an editing screen's state and turns subscription purchases into stored preferences. UI
 * state lives in one StateFlow, exposed read-only as uiState and writable as eventFlow, while
 * one-shot events and errors go through two rendezvous channels read as flows. Construction starts
 * the billing and update observers; syncSubscription then writes the purchase's plan, identifiers,
 * token and computed expiry to AppPrefs and the settings store, and schedules
 * expireSubscriptionAfter for a future expiry. The action methods each launch a top-level task in
 * viewModelScope, mostly on Dispatchers.IO, passing this view model so the task can post results
 * back to its flows.
 */
package app.action

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.data.DailyLimitUsageConfig
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import analytics.AnalyticsProvider
import app.banner.BannerState
import app.bitmap.BitmapUtils
import app.bitmap.RemoteConfig
import tg.AppContext
import app.util.orFalse
import app.firebase.FirebaseAppHolder
import app.imageutil.AppPrefs
import app.log.Logger
import auth.AnalyticsTracker
import app.settings.settingsStore
import app.state.ErrorContext
import app.state.ErrorType
import app.state.GenericError
import app.state.IdleState
import app.state.InitialState
import app.state.LoadingState
import app.state.NetworkError
import app.state.RequestError
import app.state.ServerOutageError
import app.state.UiError
import app.state.UiState
import app.storage.updateSettings
import app.subscription.BillingPlan
import app.time.TimePeriod
import app.time.TimePeriodType

/**
 * Subclasses override getToolName, isLimitReached and onPurchasesUpdated, and may override the two
 * open constructor properties.
 */
open class PremiumViewModel(
    open val bitmapHandler: BitmapUtils,
    open val subscriptionRepository: SubscriptionRepository,
    private val context: Context,
    private val call: AnalyticsTracker
) : ViewModel() {

    /**
     * Rendezvous channel: sendEvent suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector, with no replay for late ones.
     */
    private val _events = Channel<Any>()
    val events = _events.receiveAsFlow()

    /** Hands an event to the screen's collector (BaseActivity / BaseEditorActivity), waiting for it. */
    suspend fun sendEvent(event: Any) = _events.send(event)

    /**
     * Starts as InitialState; as a StateFlow it keeps only the latest value, so a state set and
     * replaced before the screen collects is never seen.
     */
    private val _uiState = MutableStateFlow<UiState>(InitialState)
    val uiState = _uiState.asStateFlow()

    /** The same state, writable: UriFetchCoroutine posts loading, success and failure to it. */
    val eventFlow: MutableStateFlow<UiState> get() = _uiState

    /**
     * Also rendezvous: emitError and emitApiError suspend until the screen receives, while
     * postError's trySend drops the error if no collector is waiting at that moment.
     */
    private val _actions = Channel<UiError>()
    val actions = _actions.receiveAsFlow()

    val pendingCount = MutableStateFlow(0)
    val bannerState = MutableStateFlow(BannerState())

    /**
     * Stays null until assigned; while null, isCounterExceeded returns false for every tool.
     */
    var saveCounter: SaveCounter? = null

    /**
     * Built by DailyLimitConfigFactory on first access, which happens only in isCounterExceeded
     * for a non-premium user with a counter set, then reused.
     */
    val dailyLimitUsageConfig: DailyLimitUsageConfig by lazy(DailyLimitConfigFactory)

    // The watermark is shown only when enabled remotely, allowed and not disabled by watching ads.
    val watermarkEnabled = MutableStateFlow(
        RemoteConfig.getFetchConfig().enableWaterMark.orFalse() &&
            RemoteConfig.isAdmobEnabled() &&
            AppPrefs.isWatermarkEnabled() &&
            !AppPrefs.getBoolean(AppContext.get(), "disable_watermark_by_watch_ads", false)
    )

    /**
     * Both observers start as soon as the view model is constructed and run until viewModelScope
     * is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            observeBilling(this@PremiumViewModel)
        }
        viewModelScope.launch {
            observeUpdates(this@PremiumViewModel)
        }
    }

    /** The editing tool's name (the bottom bar's events, the daily limit); each editor's view model names its own. */
    open fun getToolName(): String = ""

    /** Whether today's saves with this view model's tool are used up (the editor's Done). */
    open fun isLimitReached(): Boolean = isCounterExceeded(getToolName())

    /** Whether a free user has reached the daily limit for the given tool. */
    fun isCounterExceeded(tool: String): Boolean {
        // Copied to a local so the null check still holds for the mutable property.
        val counter = saveCounter
        // Premium users are never limited.
        if (!AppPrefs.isPremium() && counter != null) {
            val limit = dailyLimitUsageConfig.getCounter(tool)
            // A tool with no configured limit is unlimited; with a limit of 3, a count of 3
            // returns true and a count of 2 returns false.
            if (limit != null && counter.getCounter(tool) >= limit) {
                return true
            }
        }
        return false
    }

    /** Stores the state of the given purchase and its plan, or clears it when there is none. */
    suspend fun syncSubscription(pair: Pair<Purchase, BillingPlan?>?) {
        // A null pair means no active purchase and clears the stored details below.
        val isPremium = pair != null

        // Reads the stored premium flag before the settings write further down, so a change in
        // either direction zeroes ACCESS_TOKEN_EXPIRED_AT.
        if (AppPrefs.isPremium() != isPremium) {
            AppPrefs.putLong(0L, AppContext.get(), "ACCESS_TOKEN_EXPIRED_AT")
        }

        // Switching from free to premium turns the super-erase state on; any non-premium sync
        // turns it off.
        if (!AppPrefs.isPremium() && isPremium) {
            AppPrefs.saveSuperEraseState(true)
        }

        if (!isPremium) {
            AppPrefs.saveSuperEraseState(false)
        }

        // Persists the new premium flag through the settings store; the lines below read
        // AppPrefs.isPremium() after this write.
        AppContext.get().settingsStore.updateSettings { settings ->
            AppPrefs.writePremium(settings, isPremium)
        }

        AnalyticsProvider.getAnalytics().setUserProperty("is_premium", AppPrefs.isPremium().toString())
        val message = "Premium Plan status activated? :${pair != null}"
        Logger.tag("LogService")
        Logger.log(message)

        // False when there is no pair or no plan.
        val isLifetime = pair?.second?.isInApp().orFalse()
        AppPrefs.putBoolean(AppContext.get(), "IS_LIFETIME", isLifetime)

        val subTitle = pair?.second?.getTitle() ?: ""
        AppPrefs.putString(AppContext.get(), "SUBSCRIPTION_TYPE", subTitle)

        // Takes the first element of b() from the purchase, or an empty string when the pair, the
        // list or its first element is missing.
        val skuStr = pair?.first?.b()?.firstOrNull() ?: pair?.first?.b()?.firstOrNull() ?: ""
        AppPrefs.putString(AppContext.get(), "PRODUCT_ID", skuStr)

        // Reads the token key, with the purchaseToken key's value as optString's default; no pair
        // stores an empty string.
        val token = pair?.first?.let { it.c.optString("token", it.c.optString("purchaseToken")) } ?: ""
        AppPrefs.putString(AppContext.get(), "PURCHASE_TOKEN", token)

        // An empty order id and a missing one are both stored as an empty string.
        val safeOrderId = pair?.first?.c?.optString("orderId").takeUnless { TextUtils.isEmpty(it) } ?: ""
        AppPrefs.putString(AppContext.get(), "ORDER_ID", safeOrderId)

        val pkgName = pair?.first?.c?.optString("packageName") ?: ""

        val skuVal = pair?.first?.b()?.firstOrNull() ?: ""

        // Fills the store's subscription page address with the first SKU and the package name;
        // without a purchase both parameters are empty.
        val url = String.format(
            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
            skuVal, pkgName
        )
        AppPrefs.putString(AppContext.get(), "SUBSCRIPTION_MANAGEMENT_URL", url)

        // Expiry is computed only when both the purchase time and the plan's paid period exist, so
        // a cleared subscription leaves SUBSCRIPTION_EXPIRED_AT as it was.
        val timestamp = pair?.first?.c?.optLong("purchaseTime")
        val period = pair?.second?.getPaidSubscriptionPeriod()

        if (timestamp != null && period != null) {
            val purchaseDate = Date(timestamp)
            // A period that fails to parse is logged and replaced by a fixed fallback period
            // instead of aborting the sync.
            val duration = try {
                TimePeriod.parse(period)
            } catch (e2: Exception) {
                Logger.tag("LogService")
                Logger.error(e2, "Unable to parse duration $period")
                TimePeriod(intArrayOf(0, 0, 0, 7, 0, 0, 0, 0), TimePeriodType.standard())
            }

            // Adds the period's years, months, days, hours and minutes to the purchase time in
            // that order; a one-month plan bought on the 31st expires on the last day of a 30-day
            // month, as Calendar clamps the day.
            val cal = Calendar.getInstance()
            cal.time = purchaseDate
            cal.add(1, duration.getYears())
            cal.add(2, duration.getMonths())
            cal.add(5, duration.type.getIndexedField(duration, TimePeriodType.DAY_INDEX))
            cal.add(10, duration.type.getIndexedField(duration, TimePeriodType.HOUR_INDEX))
            cal.add(12, duration.type.getIndexedField(duration, TimePeriodType.MINUTE_INDEX))

            // Stored even when the expiry is already past.
            val expiryTime = cal.timeInMillis
            AppPrefs.putLong(expiryTime, AppContext.get(), "SUBSCRIPTION_EXPIRED_AT")

            // Schedules expiry only in the future: an expiry 5000 ms away launches
            // expireSubscriptionAfter(5000), while a past one schedules nothing; the job ends if
            // the view model is cleared first.
            val delay = cal.timeInMillis - System.currentTimeMillis()
            if (delay > 0L) {
                viewModelScope.launch {
                    expireSubscriptionAfter(delay, this@PremiumViewModel)
                }
            }
        }

        // The steps below run only for a premium sync.
        if (!isPremium) return

        // Uses the FirebaseAuth instance of the app held under sign_in_firebase.
        FirebaseAuth.getInstance(FirebaseAppHolder.get("sign_in_firebase")).b()

        // Resets the stored subscription flag, expiry date and Firebase token.
        AppPrefs.saveSubscriptionState(false)
        AppPrefs.saveSubscribeExpireDate(0L)
        AppPrefs.saveFirebaseToken("")
    }

    /**
     * Replaces whatever state is current, including an error or success, with LoadingState.
     */
    fun setLoading(loading: Boolean) {
        _uiState.update { LoadingState(loading) }
    }

    /**
     * Returns at once; refreshData runs in viewModelScope on the main dispatcher.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshData(this@PremiumViewModel)
        }
    }

    /**
     * refreshAllData and refreshData run in separate coroutines, so neither is ordered to finish
     * before the other.
     */
    fun refreshAll() {
        viewModelScope.launch {
            refreshAllData(this@PremiumViewModel)
        }
        refresh()
    }

    /**
     * Only 1500 and 1600 have their own kinds; 1400, 404 or any other code is reported as an API
     * error, and the send suspends until the screen receives it.
     */
    suspend fun emitError(code: Int, context: ErrorContext) {
        val kind = when (code) {
            1500 -> ErrorType.SERVER_OUTAGE
            1600 -> ErrorType.NETWORK
            else -> ErrorType.API
        }
        _actions.send(RequestError(kind, null, context))
    }

    /**
     * 1400 and every unlisted code both become GenericError.
     */
    suspend fun emitApiError(error: CustomResult.Error) {
        val event = when (error.errorCode) {
            1400 -> GenericError()
            1500 -> ServerOutageError()
            1600 -> NetworkError()
            else -> GenericError()
        }
        _actions.send(event)
    }

    /**
     * Non-suspending, so callable outside a coroutine, at the cost of dropping the error when no
     * collector waits.
     */
    fun postError(error: UiError) {
        _actions.trySend(error)
    }

    /**
     * Each image method below starts its own coroutine on Dispatchers.IO and returns at once;
     * nothing cancels an earlier call, so repeated calls run side by side.
     */
    fun submitImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            submitImageTask(this@PremiumViewModel, uri)
        }
    }

    fun uploadImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadImageTask(this@PremiumViewModel, uri)
        }
    }

    fun importImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            importImageTask(this@PremiumViewModel, uri)
        }
    }

    fun loadImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            loadImageTask(this@PremiumViewModel, uri)
        }
    }

    fun openImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            openImageTask(this@PremiumViewModel, uri)
        }
    }

    fun processImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            processImageTask(this@PremiumViewModel, uri)
        }
    }

    fun prepareImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            prepareImageTask(this@PremiumViewModel, uri)
        }
    }

    fun readImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            readImageTask(this@PremiumViewModel, uri)
        }
    }

    fun decodeImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            decodeImageTask(this@PremiumViewModel, uri)
        }
    }

    fun loadInBackground() {
        viewModelScope.launch(Dispatchers.IO) {
            loadInBackgroundTask(this@PremiumViewModel)
        }
    }

    /**
     * Like setLoading, overwrites the current state unconditionally.
     */
    fun setIdle() {
        _uiState.update { IdleState }
    }

    /**
     * Runs on the main dispatcher, unlike the image tasks.
     */
    fun handleEvent(value: String) {
        viewModelScope.launch {
            handleEventTask(this@PremiumViewModel, value)
        }
    }

    /**
     * Overrides replace this launch entirely unless they call super.
     */
    open fun onPurchasesUpdated(purchaseToBillingPlans: List<Pair<Purchase, BillingPlan>>) {
        viewModelScope.launch {
            onPurchasesUpdatedTask(this@PremiumViewModel, purchaseToBillingPlans)
        }
    }

    /**
     * Recomputes the same rule used for the initial value; the StateFlow emits only if the result
     * differs from the current one.
     */
    fun updateWatermark() {
        val enabled = RemoteConfig.getFetchConfig().enableWaterMark.orFalse()
        var showWatermark = false
        if (enabled && RemoteConfig.isAdmobEnabled() && AppPrefs.isWatermarkEnabled()) {
            if (!AppPrefs.getBoolean(AppContext.get(), "disable_watermark_by_watch_ads", false)) {
                showWatermark = true
            }
        }
        watermarkEnabled.value = showWatermark
    }
}
