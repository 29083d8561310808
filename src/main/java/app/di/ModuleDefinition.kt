/*
 * Collects the recipes that build the app's object graph: each value is a lambda from a Scope and
 * a ParametersHolder to one instance, which fetches its dependencies with scope.get keyed by class
 * and casts each result to the expected type. The view model recipes sit on top and mostly draw
 * the same BitmapUtils, SubscriptionRepository, Context and AnalyticsTracker. The recipes further
 * down build those shared services, the Retrofit-backed services and the local database. A recipe
 * only works once every type it fetches is resolvable from the scope, and the lambdas capture no
 * state between calls.
 */
package app.di

import android.app.Application
import android.content.Context
import at.Analytics
import app.bitmap.BillingClient
import app.bitmap.BitmapUtils
import app.bitmap.ConfigStore
import app.bitmap.EventObserver
import app.bitmap.ExportHelper
import app.bitmap.LogoRemoveDialog
import app.bitmap.RemoteConfig
import app.bitmap.SaveContext
import app.bitmap.TaskScheduler
import app.bitmap.VideoMediaSource
import bu.FileStorage
import bu.MediaStorage
import app.editor.state.EditorViewModel
import app.anime.result.PreviewViewModel
import restyle.RestyleViewModel
import iq.ParametersHolder
import app.dialog.StateViewModel
import setting.DiscountViewModel
import lq.Scope
import app.onboarding.OnboardingViewModel
import app.video.ProviderHolder
import app.video.VideoViewModel
import auth.AnalyticsTracker
import auth.RatingDialog
import pi.PurchaseConfig
import pt.SettingsViewModel
import qq.RetrofitBuilder
import retrofit2.Retrofit as StateObserver
import retrofit2.Converter.Factory as ConverterFactory
import rr.ReviewTracker
import ru.ImageProcessor
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import ixvelio.app.remove.screen.anime.effects.AnimeEffectsViewModel
import app.typed.getApplicationInstance
import app.typed.getContextInstance
import app.typed.toNamedItem
import uu.AssetLoader
import app.media.MediaFileSaver
import v6.DatabaseBuilders
import app.ads.AdsManager
import app.bitmap.UploadService
import background.BackgroundViewModel
import data.TemplateRepository
import enhance.EnhanceResultViewModel
import expand.ExpandViewModel
import network.DownloadService
import retouch.RetouchViewModel
import share.ShareViewModel
import tools.ToolsViewModel
import okhttp3.OkHttpClient as PremiumEvent

/**
 * Each val is only a recipe, so nothing is created until a lambda is invoked with a scope. Calling
 * a lambda twice builds a new instance each time, except where it returns an object declaration
 * (RemoteConfig, BitmapUtils).
 */
object ModuleDefinition {


    /**
     * Builds a ProviderHolder from the Application and four shared services. Resolving
     * SubscriptionRepository here also pulls in RemoteConfig and AnalyticsTracker through
     * subscriptionRepositoryFactory.
     */
    val homeViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        val bitmapUtils = scope.get(null, BitmapUtils::class, null) as BitmapUtils
        val repository = scope.get(
            null,
            SubscriptionRepository::class,
            null
        ) as SubscriptionRepository
        ProviderHolder(
            scope.getApplicationInstance(),
            scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            bitmapUtils,
            scope.get(null, LogoRemoveDialog::class, null) as LogoRemoveDialog,
            repository
        )
    }

    /**
     * Takes the Context straight from the scope, unlike the factories below, which go through
     * getContextInstance().
     */
    val settingsViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        val bitmapUtils = scope.get(null, BitmapUtils::class, null) as BitmapUtils
        val repository = scope.get(
            null,
            SubscriptionRepository::class,
            null
        ) as SubscriptionRepository
        SettingsViewModel(
            scope.get(null, Context::class, null) as Context,
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            bitmapUtils,
            scope.get(null, LogoRemoveDialog::class, null) as LogoRemoveDialog,
            repository
        )
    }

    /**
     * Yields a VideoViewModel from the same five dependencies as the ProviderHolder and settings
     * recipes, but takes the Context through getContextInstance.
     */
    val onboardingViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        val context = scope.getContextInstance()
        val bitmapUtils = scope.get(null, BitmapUtils::class, null) as BitmapUtils
        val repository = scope.get(
            null,
            SubscriptionRepository::class,
            null
        ) as SubscriptionRepository
        VideoViewModel(
            context,
            scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            bitmapUtils,
            scope.get(null, LogoRemoveDialog::class, null) as LogoRemoveDialog,
            repository
        )
    }

    /**
     * Yields a RestyleViewModel with arguments ordered utils, repository, context, tracker, the
     * shape every later view model recipe starts with. Among the recipes of that shape, only this
     * one reads Context directly from the scope.
     */
    val paywallViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        RestyleViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.get(null, Context::class, null) as Context,
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker
        )
    }

    /**
     * Same four dependencies as the RestyleViewModel recipe, with the Context taken from
     * getContextInstance.
     */
    val discountViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        DiscountViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker
        )
    }

    /**
     * Builds a StateViewModel and calls refresh() on it before returning it, so every instance
     * handed out by this recipe has already had refresh() called once.
     */
    val premiumViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        val premiumViewModel = StateViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker
        )
        premiumViewModel.refresh()
        premiumViewModel
    }

    /**
     * Adds SaveContext as a fifth argument. SaveContext in turn needs AnalyticsTracker and
     * MediaFileSaver, so this recipe also needs both of those to resolve.
     */
    val previewViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        PreviewViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            scope.get(null, SaveContext::class, null) as SaveContext
        )
    }

    /**
     * AiArtViewModel takes the same five dependencies, in the same order, as the preview recipe.
     */
    val aiArtViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        AiArtViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            scope.get(null, SaveContext::class, null) as SaveContext
        )
    }

    /**
     * Same five-argument shape again, for AnimeEffectsViewModel.
     */
    val animeEffectsViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        AnimeEffectsViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            scope.get(null, SaveContext::class, null) as SaveContext
        )
    }

    /**
     * Yields an OnboardingViewModel, the widest recipe here. Beyond the common four dependencies
     * it fetches ExportHelper, AdsManager and BillingClient, and BillingClient in turn needs a
     * PurchaseConfig.
     */
    val uploadViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        OnboardingViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            scope.get(
                null,
                ExportHelper::class,
                null
            ) as ExportHelper,
            scope.get(null, AdsManager::class, null) as AdsManager,
            scope.get(
                null,
                BillingClient::class,
                null
            ) as BillingClient
        )
    }

    /**
     * Ignores the scope and returns a new TaskScheduler on every call.
     */
    val analyticsFactory = { _: Scope, parametersHolder: ParametersHolder ->
        TaskScheduler()
    }

    /**
     * Yields an EditorViewModel from the common four dependencies plus an EventObserver resolved
     * from the scope.
     */
    val editorViewModelFactory = { scope: Scope, parametersHolder: ParametersHolder ->
        EditorViewModel(
            scope.get(null, BitmapUtils::class, null) as BitmapUtils,
            scope.get(
                null,
                SubscriptionRepository::class,
                null
            ) as SubscriptionRepository,
            scope.getContextInstance(),
            scope.get(
                null,
                AnalyticsTracker::class,
                null
            ) as AnalyticsTracker,
            scope.get(null, EventObserver::class, null) as EventObserver
        )
    }


    /**
     * Builds at.Analytics from the Application and BitmapUtils.
     */
    val cloudTaskFactory: Function2<Scope, ParametersHolder, Analytics> =
        { o: Scope, parametersHolder: ParametersHolder ->
            Analytics(
                o.getApplicationInstance(),
                o.get(null, BitmapUtils::class, null) as BitmapUtils
            )
        }


    /**
     * RemoteConfig is used here as a value, so it is an object declaration, and every call returns
     * that same instance.
     */
    val dispatcherProvider: Function2<Scope, ParametersHolder, RemoteConfig> =
        { _: Scope, _: ParametersHolder -> RemoteConfig }


    /**
     * Needs Context, RemoteConfig and AnalyticsTracker. Because AnalyticsTracker comes from
     * apiServiceFactory, creating the repository also requires the scoped Retrofit, and the
     * recipes above that take SubscriptionRepository inherit that requirement.
     */
    val subscriptionRepositoryFactory: Function2<Scope, ParametersHolder, SubscriptionRepository> =
        { o: Scope, _: ParametersHolder ->
            SubscriptionRepository(
                o.get(null, Context::class, null) as Context,
                o.get(null, RemoteConfig::class, null) as RemoteConfig,
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        }


    /**
     * ConfigStore, VideoMediaSource, AssetLoader and MediaFileSaver each take only the
     * Application, so none of them depends on another service here.
     */
    val networkStateFactory: Function2<Scope, ParametersHolder, ConfigStore> =
        { o: Scope, _: ParametersHolder -> ConfigStore(o.getApplicationInstance()) }


    val connectivityFactory: Function2<Scope, ParametersHolder, VideoMediaSource> =
        { o: Scope, _: ParametersHolder -> VideoMediaSource(o.getApplicationInstance()) }


    val localeProviderFactory: Function2<Scope, ParametersHolder, AssetLoader> =
        { o: Scope, _: ParametersHolder -> AssetLoader(o.getApplicationInstance()) }

    /**
     * MediaFileSaver is a shared input to both SaveContext and LogoRemoveDialog.
     */
    val permissionChecker: Function2<Scope, ParametersHolder, MediaFileSaver> =
        { o: Scope, _: ParametersHolder -> MediaFileSaver(o.getApplicationInstance()) }


    /**
     * Builds the SaveContext that the preview, AI art and anime effects recipes inject.
     */
    val billingClientFactory: Function2<Scope, ParametersHolder, SaveContext> =
        { o: Scope, _: ParametersHolder ->
            SaveContext(
                o.getApplicationInstance(),
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                o.get(null, MediaFileSaver::class, null) as MediaFileSaver
            )
        }

    /**
     * Requires IxveLioDatabase, so resolving LogoRemoveDialog, and with it the view models that
     * take it, also resolves the database.
     */
    val purchaseRepositoryFactory: Function2<Scope, ParametersHolder, LogoRemoveDialog> =
        { o: Scope, _: ParametersHolder ->
            LogoRemoveDialog(
                o.getApplicationInstance(),
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                o.get(null, MediaFileSaver::class, null) as MediaFileSaver,
                o.get(null, IxveLioDatabase::class, null) as IxveLioDatabase
            )
        }

    /**
     * BillingClient pairs the tracker with a PurchaseConfig, which appConfig creates with no
     * dependencies.
     */
    val billingClientProvider: Function2<Scope, ParametersHolder, BillingClient> =
        { o: Scope, _: ParametersHolder ->
            BillingClient(
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                o.get(null, PurchaseConfig::class, null) as PurchaseConfig
            )
        }


    /**
     * AnalyticsTracker is never constructed directly. The Retrofit instance stored under
     * StateObserver generates an implementation of the AnalyticsTracker interface, so its calls
     * use that Retrofit's base URL, client and converters.
     */
    val apiServiceFactory: Function2<Scope, ParametersHolder, AnalyticsTracker> =
        { o: Scope, _: ParametersHolder ->
            val stateObserver = o.get(null, StateObserver::class, null) as StateObserver
            stateObserver.create(AnalyticsTracker::class.java)
        }

    /**
     * Builds a separate Retrofit for RatingDialog instead of reusing the scoped one. The base URL
     * comes from the base_endpoint string resource, the OkHttpClient is the one registered under
     * the "noAuth" qualifier, and the converter factory comes from the scope. All three must be
     * set before build(), because the service is created from the built result.
     */
    val retrofitServiceFactory: Function2<Scope, ParametersHolder, RatingDialog> =
        { o: Scope, _: ParametersHolder ->
            val string: String =
                (o.get(null, Context::class, null) as Context).getString(
                    R.string.base_endpoint
                )
            val client: PremiumEvent =
                o.get(null, PremiumEvent::class, toNamedItem("noAuth")) as PremiumEvent
            val converterFactory =
                o.get(null, ConverterFactory::class, null) as ConverterFactory
            val builder = RetrofitBuilder()
            builder.client = client
            builder.setBaseUrl(string)
            builder.converterFactories.add(converterFactory)
            builder.build().create(RatingDialog::class.java) as RatingDialog
        }

    /**
     * MediaStorage combines the Application, AnalyticsTracker and BitmapUtils.
     */
    val buildStatsProvider: Function2<Scope, ParametersHolder, MediaStorage> =
        { o: Scope, _: ParametersHolder ->
            val application = o.getApplicationInstance()
            val bitmapUtils = o.get(null, BitmapUtils::class, null) as BitmapUtils
            MediaStorage(
                application,
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                bitmapUtils
            )
        }

    /**
     * FileStorage needs only AnalyticsTracker, yet that still requires the Retrofit chain behind
     * apiServiceFactory.
     */
    val buildInfoProvider: Function2<Scope, ParametersHolder, FileStorage> =
        { o: Scope, _: ParametersHolder ->
            FileStorage(
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        }

    /**
     * ImageProcessor depends only on BitmapUtils.
     */
    val imageProcessorFactory: Function2<Scope, ParametersHolder, ImageProcessor> =
        { o: Scope, _: ParametersHolder ->
            ImageProcessor(
                o.get(null, BitmapUtils::class, null) as BitmapUtils
            )
        }

    /**
     * ReviewTracker, like FileStorage, depends only on AnalyticsTracker.
     */
    val cacheStatsProvider: Function2<Scope, ParametersHolder, ReviewTracker> =
        { o: Scope, _: ParametersHolder ->
            ReviewTracker(
                o.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        }

    /**
     * Returns the BitmapUtils object declaration itself, so every call yields the same instance.
     */
    val reviewRequestFactory: Function2<Scope, ParametersHolder, BitmapUtils> =
        { o: Scope, parametersHolder: ParametersHolder ->
            BitmapUtils
        }

    /**
     * Creates the local database named "ixvelio-database" from the Application. The two flags are
     * assigned between create and build() so the built database is made with them.
     */
    val databaseFactory: Function2<Scope, ParametersHolder, IxveLioDatabase> =
        { o: Scope, _: ParametersHolder ->
            val application: Application = o.getApplicationInstance()
            val builder =
                DatabaseBuilders.create<IxveLioDatabase>(application, IxveLioDatabase::class.java, "ixvelio-database")
            builder.migrationRequired = false
            builder.defaultRoomCacheType = true
            builder.build() as IxveLioDatabase
        }

    /**
     * PurchaseConfig has no dependencies, and a new one is built on each call.
     */
    val appConfig: Function2<Scope, ParametersHolder, PurchaseConfig> =
        { _: Scope, _: ParametersHolder -> PurchaseConfig() }

    /**
     * Unlike the single-argument services above, UploadService takes its Context from
     * getContextInstance rather than the Application.
     */
    val uploadService: Function2<Scope, ParametersHolder, UploadService> =
        { o: Scope, _: ParametersHolder -> UploadService(o.getContextInstance()) }

    /**
     * DownloadService and TemplateRepository take nothing from the scope and are rebuilt on each
     * call.
     */
    val downloadService: Function2<Scope, ParametersHolder, DownloadService> =
        { _: Scope, _: ParametersHolder -> DownloadService() }

    val templateRepository: Function2<Scope, ParametersHolder, TemplateRepository> =
        { _: Scope, _: ParametersHolder -> TemplateRepository() }

    /**
     * These six view model recipes fetch nothing from the scope, so they resolve without any other
     * registration.
     */
    val backgroundViewModel = { _: Scope, _: ParametersHolder -> BackgroundViewModel() }

    val enhanceResultViewModel = { _: Scope, _: ParametersHolder -> EnhanceResultViewModel() }

    val expandViewModel = { _: Scope, _: ParametersHolder -> ExpandViewModel() }

    val retouchViewModel = { _: Scope, _: ParametersHolder -> RetouchViewModel() }

    val shareViewModel = { _: Scope, _: ParametersHolder -> ShareViewModel() }

    val toolsViewModel = { _: Scope, _: ParametersHolder -> ToolsViewModel() }
}
