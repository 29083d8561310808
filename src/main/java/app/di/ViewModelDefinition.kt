/*
 * Holds factory lambdas, one per public value, each written as a function type with receiver b_2
 * and one a_2 parameter that returns a freshly constructed object. Inside a lambda, each
 * dependency comes from a call a(null, SomeType::class, null) whose result is cast with as to that
 * same type, and then goes into the constructor. Context comes from getContextInstance(), from
 * getApplicationInstance() or from a Context::class call, depending on the block. No state is
 * shared between definitions, and no lambda in this file reads its a_2 argument.
 */
package app.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle as c1_2
import auth.AnalyticsTracker as Analytics
import removeobject.BatchViewModel
import app.bitmap.BitmapUtils as AppStorage
import app.bitmap.BillingClient
import app.bitmap.ConfigRepository
import app.bitmap.ImageMediaSource
import app.bitmap.ImageRepository
import app.bitmap.TaskScheduler
import app.bitmap.UploadService
import app.bitmap.VideoMediaSource
import app.bitmap.ConfigStore
import app.editor.preview.EditorViewModel
import app.editor.preview.ObservableDelegate as ImageCache
import app.export.ExportViewModel
import app.navgraph.SettingsViewModel
import app.paywall.PaywallViewModel
import app.premium2.SubscriptionViewModel
import app.remove.RemovePreviewViewModel
import app.remove.RemoveViewModel
import app.melvovan.parcel.SelectionViewModel
import storage.FileStorage
import app.ui.state.OnboardingViewModel
import app.video.FallbackViewModel
import enhance.MediaViewModel
import iq.a_2
import lq.b_2
import norvitra.ResultViewModel
import norvitra.saveoptions.ErasePurchaseViewModel
import norvitra.saveoptions.EraseViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import account.AccountViewModel
import account.LoginViewModel
import enhance.EnhanceViewModel
import feedback.FeedbackViewModel
import language.LanguageViewModel
import project.ProjectListViewModel
import project.ProjectViewModel
import upscale.UpscaleViewModel
import upscale.UpscaleResultViewModel
import app.typed.getApplicationInstance
import app.typed.getContextInstance
import y7.r_2 as j_2

// Definitions that build each view model from the dependencies held by the injection scope.

public val resultViewModel: b_2.(a_2) -> ResultViewModel = {
    ResultViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Kotlin evaluates arguments left to right, so these seven calls run in the listed order. The
 * first four match the common four-argument shape, and ImageRepository, UploadService and
 * TaskScheduler follow. If a result is not of the cast type, as throws ClassCastException; a null
 * result cast to a non-null type throws instead of passing null on.
 */
public val batchViewModel: b_2.(a_2) -> BatchViewModel = {
    BatchViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics,
        a(null, ImageRepository::class, null) as ImageRepository,
        a(null, UploadService::class, null) as UploadService,
        a(null, TaskScheduler::class, null) as TaskScheduler
    )
}

/**
 * Takes AppStorage, SubscriptionRepository, context and Analytics in that order. Paywall, Erase,
 * ErasePurchase, RemovePreview and Export use the same shape, so a constructor change only touches
 * its own block.
 */
public val selectionViewModel: b_2.(a_2) -> SelectionViewModel = {
    SelectionViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Same four-argument shape as the selection definition, with the context from
 * getContextInstance().
 */
public val paywallViewModel: b_2.(a_2) -> PaywallViewModel = {
    PaywallViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Same four arguments and order as the paywall definition.
 */
public val eraseViewModel: b_2.(a_2) -> EraseViewModel = {
    EraseViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Identical dependency list to the erase definition; the two differ only in the class constructed.
 */
public val erasePurchaseViewModel: b_2.(a_2) -> ErasePurchaseViewModel = {
    ErasePurchaseViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Uses the common four-argument shape; RemoveViewModel below needs a different order.
 */
public val removePreviewViewModel: b_2.(a_2) -> RemovePreviewViewModel = {
    RemovePreviewViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * RemoveViewModel takes context first and the SavedStateHandle (aliased c1_2) second, with storage
 * and the repository last. Every argument has a distinct type, so a misplaced local fails to
 * compile rather than silently swapping values.
 */
public val removeViewModel: b_2.(a_2) -> RemoveViewModel = {
    // Resolved in this order before being passed in constructor order.
    val storage = a(null, AppStorage::class, null) as AppStorage
    val purchasesRepository = a(null, SubscriptionRepository::class, null) as SubscriptionRepository
    val context = getContextInstance()
    val analytics = a(null, Analytics::class, null) as Analytics
    val savedState = a(null, c1_2::class, null) as c1_2
    RemoveViewModel(context, savedState, analytics, storage, purchasesRepository)
}

/**
 * ImageCache is the import alias for ObservableDelegate. It needs nothing from the scope, so each
 * invocation just returns a new no-argument instance.
 */
public val imageCacheFactory: b_2.(a_2) -> ImageCache = {
    ImageCache()
}

/**
 * Ten arguments, evaluated in order: the SavedStateHandle first, then the common four, then
 * ImageCache, FileStorage, ImageRepository, ConfigStore and ConfigRepository. Any new constructor
 * parameter must be added here at the matching position.
 */
public val editorViewModel: b_2.(a_2) -> EditorViewModel = {
    EditorViewModel(
        a(null, c1_2::class, null) as c1_2,
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics,
        a(null, ImageCache::class, null) as ImageCache,
        a(null, FileStorage::class, null) as FileStorage,
        a(null, ImageRepository::class, null) as ImageRepository,
        a(null, ConfigStore::class, null) as ConfigStore,
        a(null, ConfigRepository::class, null) as ConfigRepository
    )
}

/**
 * Common four-argument shape, with the context from getContextInstance().
 */
public val exportViewModel: b_2.(a_2) -> ExportViewModel = {
    ExportViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getContextInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Needs only the BillingClient from app.bitmap, with no context, storage or analytics.
 */
public val settingsViewModel: b_2.(a_2) -> SettingsViewModel = {
    SettingsViewModel(
        a(null, BillingClient::class, null) as BillingClient
    )
}

/**
 * The third argument comes from getApplicationInstance() rather than the getContextInstance() used by the other four-argument
 * definitions, so keep it when copying a sibling block.
 */
public val subscriptionViewModel: b_2.(a_2) -> SubscriptionViewModel = {
    SubscriptionViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        getApplicationInstance(),
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Same single-BillingClient dependency as the settings definition.
 */
public val onboardingViewModel: b_2.(a_2) -> OnboardingViewModel = {
    OnboardingViewModel(
        a(null, BillingClient::class, null) as BillingClient
    )
}

/**
 * This picker asks the scope for Context directly, where most other definitions use getContextInstance().
 * The lookups run in a different order from the constructor's parameters.
 */
public val pickerViewModel: b_2.(a_2) -> PickerViewModel = {
    // Resolved in this order before being passed in constructor order.
    val imageMediaSource = a(null, ImageMediaSource::class, null) as ImageMediaSource
    val purchasesRepository = a(null, SubscriptionRepository::class, null) as SubscriptionRepository
    val storage = a(null, AppStorage::class, null) as AppStorage
    val context = a(null, Context::class, null) as Context
    val analytics = a(null, Analytics::class, null) as Analytics
    PickerViewModel(context, analytics, storage, imageMediaSource, purchasesRepository)
}

/**
 * The arguments are passed in the same order as pickerViewModel resolves its locals, which works
 * because this constructor itself takes VideoMediaSource first and Context fourth. Context comes
 * from a Context::class call, as in the image picker.
 */
public val videoPickerViewModel: b_2.(a_2) -> VideoPickerViewModel = {
    VideoPickerViewModel(
        a(null, VideoMediaSource::class, null) as VideoMediaSource,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        a(null, AppStorage::class, null) as AppStorage,
        a(null, Context::class, null) as Context,
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * Context comes from a Context::class call rather than getContextInstance(). The fifth argument is
 * cast to j_2, the alias for y7.r_2.
 */
public val mediaViewModel: b_2.(a_2) -> MediaViewModel = {
    MediaViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        a(null, Context::class, null) as Context,
        a(null, Analytics::class, null) as Analytics,
        a(null, j_2::class, null) as j_2
    )
}

/**
 * Has the four-argument shape of the selection definition, but the third value comes from a
 * Context::class call rather than getContextInstance().
 */
public val fallbackViewModel: b_2.(a_2) -> FallbackViewModel = {
    FallbackViewModel(
        a(null, AppStorage::class, null) as AppStorage,
        a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
        a(null, Context::class, null) as Context,
        a(null, Analytics::class, null) as Analytics
    )
}

/**
 * The remaining definitions construct classes that take no arguments, so neither the receiver nor
 * the parameter is touched and nothing can fail on a missing dependency.
 */
public val accountViewModel: b_2.(a_2) -> AccountViewModel = {
    AccountViewModel()
}

public val loginViewModel: b_2.(a_2) -> LoginViewModel = {
    LoginViewModel()
}

public val enhanceViewModel: b_2.(a_2) -> EnhanceViewModel = {
    EnhanceViewModel()
}

public val feedbackViewModel: b_2.(a_2) -> FeedbackViewModel = {
    FeedbackViewModel()
}

public val languageViewModel: b_2.(a_2) -> LanguageViewModel = {
    LanguageViewModel()
}

/**
 * Like the project view model below, it is built empty; any data it needs must arrive after
 * construction.
 */
public val projectListViewModel: b_2.(a_2) -> ProjectListViewModel = {
    ProjectListViewModel()
}

public val projectViewModel: b_2.(a_2) -> ProjectViewModel = {
    ProjectViewModel()
}

public val upscaleViewModel: b_2.(a_2) -> UpscaleViewModel = {
    UpscaleViewModel()
}

/**
 * Last of the no-argument factories; giving this class constructor parameters would mean adding
 * calls here like those in the blocks above.
 */
public val upscaleResultViewModel: b_2.(a_2) -> UpscaleResultViewModel = {
    UpscaleResultViewModel()
}
