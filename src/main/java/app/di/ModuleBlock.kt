/*
 * Holds six registration routines in one function class: each ModuleBlock instance carries an
 * index, and invoke(p0) runs the when branch for that index against the p0 it is handed. Every
 * branch builds descriptors with dq.b_2 from four parts: a class key, an optional name, a
 * definition source from CoreDefinitions, ModuleDefinition, ScreenDefinitions or a bare name, and
 * a trailing 1 or 2. Descriptors built with 1 go through t_2.i, and when p0.a is true the result
 * is also added to p0.c. Descriptors built with 2 go through t2.a_2.t or p0.a(fq.a_2(...)). The
 * companion fixes the index of each of the six instances, so nothing else selects a branch.
 */
package app.di

import a2.t_2
import account.AccountViewModel
import account.LoginViewModel
import adjust.AdjustPanelViewModel
import adjust.AdjustViewModel
import app.ads.AdsManager
import analytics.Analytics as AnalyticsClient
import androidx.work.ListenableWorker
import background.BackgroundViewModel
import app.bitmap.BillingClient as BillingManager
import collage.CollageViewModel
import app.melvovan.task.ComposeModel
import compose.ComposeRepository
import pi.PurchaseConfig as AppConfig
import app.bitmap.BitmapUtils
import data.CreditRepository
import data.FeatureRepository
import data.HistoryRepository
import app.bitmap.ImageMediaSource as ImageLoader
import app.bitmap.ImageRepository
import app.video.ProviderHolder as MainViewModel
import app.bitmap.VideoMediaSource as ProjectRepository
import app.bitmap.RemoteConfig
import app.bitmap.LogoRemoveDialog as RemoteConfigHolder
import app.bitmap.SaveContext
import data.TemplateRepository
import app.bitmap.ConfigStore as UserRepository
import cu.MelvoVanEditorViewModel
import enhance.EnhanceResultViewModel
import app.video.VideoViewModel as EnhanceVideoViewModel
import enhance.EnhanceViewModel
import expand.ExpandViewModel
import export.ExportSettingsViewModel
import app.export.ExportViewModel
import feedback.FeedbackViewModel
import bu.FileStorage as FileManager
import history.HistoryViewModel
import app.navgraph.HomeViewModel
import okhttp3.Cache as HttpCache
import okhttp3.OkHttpClient as HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import interceptor.DebugInterceptor
import java.io.File
import kotlin.jvm.internal.Lambda
import language.LanguageViewModel
import layers.LayersViewModel
import logging.LoggingInterceptor
import enhance.MediaViewModel
import messaging.MessagingManager
import messaging.MessagingRepository
import auth.AnalyticsTracker as ApiService
import network.DownloadService
import network.ErrorInterceptor
import network.HeaderInterceptor
import retrofit2.Retrofit as NetworkClient
import network.RequestInterceptor
import app.bitmap.UploadService
import app.notify.NotificationChannelHelper
import app.ui.state.OnboardingViewModel
import outline.OutlineViewModel
import app.paywall.PaywallViewModel
import portrait.PortraitViewModel
import uu.AssetLoader as AppPreferences
import app.media.MediaFileSaver as UserPreferences
import app.anime.result.PreviewViewModel
import project.ProjectListViewModel
import project.ProjectViewModel
import auth.RatingDialog as RemoteDataSource
import app.remove.RemoveViewModel as RemovalViewModel
import app.restoration.model.RestorationViewModel
import restyle.RestyleViewModel
import norvitra.ResultViewModel
import retouch.RetouchViewModel
import retrofit2.Converter.Factory as JsonConverter
import app.navgraph.SettingsViewModel
import shadow.ShadowViewModel
import share.ShareViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import ixvelio.app.remove.screen.anime.effects.AnimeEffectsViewModel
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.removebg.crop.CropViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.GraphicViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel
import sticker.StickerViewModel
import rr.ReviewTracker as CacheStorage
import storage.FileStorage
import bu.MediaStorage as ImageStorage
import style.StyleListViewModel
import style.StyleResultViewModel
import style.StyleViewModel
import app.typed.toNamedItem
import template.base.TemplateViewModel
import text.TextViewModel
import app.util.c1_2
import tools.ToolDetailViewModel
import tools.ToolsViewModel
import at.Analytics as EventTracker
import upscale.UpscaleResultViewModel
import upscale.UpscaleViewModel

/**
 * Extends kotlin.jvm.internal.Lambda with arity 1 and implements (hq.a_2) -> Unit, so an instance
 * can be passed wherever a one-argument function of hq.a_2 is expected. Its only state is index,
 * fixed at construction. The index chooses which block invoke runs, and the same instance runs the
 * same block on every call.
 */
class ModuleBlock(val index: Int) : Lambda<Unit>(1), (hq.a_2) -> Unit {
    /**
     * Only registers into p0 and returns Unit. It builds nothing but descriptors and wrappers, and
     * it reads p0.a only in branches that use t_2.i. Calling it twice with the same p0 repeats
     * every registration and, where p0.a is true, calls p0.c.add again for each t_2.i result.
     */
    override fun invoke(p0: hq.a_2) {
        // Indexes 0 through 4 select their own branches. Any other value, including 5 from
        // screensModule and any negative number, falls through to else.
        when (index) {
            0 -> {
                // NotificationChannelHelper is built with 2 and handed straight to t2.a_2.t, so no
                // result is kept and p0.c is not touched, unlike the four entries after it.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        NotificationChannelHelper::class,
                        null,
                        CoreDefinitions.notificationChannelHelper,
                        2
                    ), p0
                )
                // A trailing 1 always goes with t_2.i in this file, and its return value is kept
                // only so it can be passed to p0.c.add when createdAtStart is true.
                val composeRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        ComposeRepository::class,
                        null,
                        CoreDefinitions.composeRepository,
                        1
                    ), p0
                )
                // singles are also queued for eager creation when the module asks for it
                val createdAtStart = p0.a
                // createdAtStart is read from p0 once into a local and reused by every check in
                // this branch. Here p0.a is a Boolean property, separate from the p0.a(...)
                // function called further down with fq.a_2 wrappers.
                if (createdAtStart) {
                    p0.c.add(composeRepositoryFactory)
                }
                // Same path as ComposeRepository. With createdAtStart true, this branch adds four
                // results to p0.c in this order: ComposeRepository, MessagingManager,
                // MessagingRepository, IxveLioFirebaseMessagingService.
                val messagingManagerFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        MessagingManager::class,
                        null,
                        CoreDefinitions.messagingManager,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(messagingManagerFactory)
                }
                val messagingRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        MessagingRepository::class,
                        null,
                        CoreDefinitions.messagingRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(messagingRepositoryFactory)
                }
                // The key is the messaging service class itself, registered with no name, like
                // every other t_2.i entry in this file.
                val firebaseMessagingServiceFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        IxveLioFirebaseMessagingService::class,
                        null,
                        CoreDefinitions.firebaseMessagingService,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(firebaseMessagingServiceFactory)
                }
                // The upload worker's descriptor is kept in bRef instead of being passed inline,
                // because the fq.a_2 wrapper built from it is used again after registration. Its
                // name is toNamedItem applied to the fully qualified JVM class name, so the name
                // changes if the worker class is moved or renamed.
                val bRef = dq.b_2(
                    kq.a_2.e,
                    EnhanceVideoUploadWorker::class,
                    toNamedItem(EnhanceVideoUploadWorker::class.java.name),
                    CoreDefinitions.enhanceVideoUploadWorker,
                    2
                )
                // The wrapper given to p0.a is the same object whose .a definition is edited next
                // and stored in p0.d. Its secondary type is therefore added only after p0.a has
                // been called.
                val definitionFactory = fq.a_2(bRef)
                p0.a(definitionFactory)
                // bind the worker to ListenableWorker as a secondary type and index that mapping
                val workerClass = ListenableWorker::class
                val uploadDefinition = definitionFactory.a
                // The result of f + workerClass is assigned back, so f must be a var. For a
                // read-only collection, the + operator builds a new one with ListenableWorker
                // added at the end.
                uploadDefinition.f = uploadDefinition.f + workerClass
                // The key is computed by c1_2.o0 from ListenableWorker and the definition's c and
                // a fields, not from EnhanceVideoUploadWorker. Those fields are what keep this key
                // apart from the clear worker's key, which is built the same way.
                val uploadKey = c1_2.o0(workerClass, uploadDefinition.c, uploadDefinition.a)
                val mappings = p0.d
                // Index assignment into p0.d. With map semantics, if the clear worker's key
                // compared equal to this one, the later assignment at the end of the branch would
                // overwrite this entry.
                mappings[uploadKey] = definitionFactory
                // The clear worker repeats the upload worker's steps. It is named by its JVM class
                // name, wrapped with fq.a_2, passed to p0.a, extended with ListenableWorker, and
                // indexed in the same mappings object.
                val bRef2 = dq.b_2(
                    kq.a_2.e,
                    EnhanceVideoClearWorker::class,
                    toNamedItem(EnhanceVideoClearWorker::class.java.name),
                    CoreDefinitions.enhanceVideoClearWorker,
                    2
                )
                val definitionFactory2 = fq.a_2(bRef2)
                p0.a(definitionFactory2)
                // Holds the same ListenableWorker class literal as workerClass, so the two worker
                // keys share their first argument to c1_2.o0.
                val workerClass2 = ListenableWorker::class
                val clearDefinition = definitionFactory2.a
                clearDefinition.f = clearDefinition.f + workerClass2
                val clearKey = c1_2.o0(workerClass2, clearDefinition.c, clearDefinition.a)
                // mappings was read from p0.d earlier in the branch and is reused here rather than
                // read again.
                mappings[clearKey] = definitionFactory2
            }
            // Only Retrofit (aliased as NetworkClient) and ApiService go through t_2.i and may be
            // queued in p0.c. The file, the cache, the interceptors, the builder, both clients and
            // the converter factory are all built with 2.
            1 -> {
                // NetworkClient is an import alias for retrofit2.Retrofit, so the class key is
                // Retrofit itself.
                val networkClientFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        NetworkClient::class,
                        null,
                        CoreDefinitions.networkClient,
                        1
                    ), p0
                )
                // Read after the first t_2.i call. It is checked again for ApiService further
                // down.
                val createdAtStart = p0.a
                if (createdAtStart) {
                    p0.c.add(networkClientFactory)
                }
                // java.io.File is registered with no name, so this branch has one unnamed File
                // entry.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        File::class,
                        null,
                        CoreDefinitions.file,
                        2
                    ), p0
                )
                // HttpCache aliases okhttp3.Cache.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HttpCache::class,
                        null,
                        CoreDefinitions.httpCache,
                        2
                    ), p0
                )
                // LoggingInterceptor and the four interceptors below each have their own class key
                // and no name.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        LoggingInterceptor::class,
                        null,
                        CoreDefinitions.loggingInterceptor,
                        2
                    ), p0
                )
                // ApiService aliases auth.AnalyticsTracker. Its source comes from ModuleDefinition
                // rather than CoreDefinitions, unlike the entries around it.
                val apiServiceFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        ApiService::class,
                        null,
                        ModuleDefinition.apiServiceFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(apiServiceFactory)
                }
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        RequestInterceptor::class,
                        null,
                        CoreDefinitions.requestInterceptor,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HeaderInterceptor::class,
                        null,
                        CoreDefinitions.headerInterceptor,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ErrorInterceptor::class,
                        null,
                        CoreDefinitions.errorInterceptor,
                        2
                    ), p0
                )
                // DebugInterceptor is imported from package interceptor, while the three
                // interceptors before it come from network.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        DebugInterceptor::class,
                        null,
                        CoreDefinitions.debugInterceptor,
                        2
                    ), p0
                )
                // HttpClientBuilder aliases okhttp3.OkHttpClient.Builder, so the builder and the
                // client are separate keys. This descriptor is wrapped with fq.a_2 and passed to
                // p0.a instead of going through t2.a_2.t.
                val bRef = dq.b_2(
                    kq.a_2.e,
                    HttpClientBuilder::class,
                    null,
                    CoreDefinitions.httpClientBuilder,
                    2
                )
                p0.a(fq.a_2(bRef))
                // HttpClient is registered twice, once with toNamedItem("auth") and once with
                // toNamedItem("noAuth"). Type, definition source kind and last argument are the same, so
                // that string is the only thing setting the two entries apart here.
                val bRef2 = dq.b_2(
                    kq.a_2.e,
                    HttpClient::class,
                    toNamedItem("auth"),
                    CoreDefinitions.authHttpClient,
                    2
                )
                // The auth client takes the p0.a(fq.a_2(...)) route. The noAuth entry right after
                // is passed to t2.a_2.t and uses CoreDefinitions.noAuthHttpClient as its source.
                p0.a(fq.a_2(bRef2))
                // HttpClient aliases okhttp3.OkHttpClient, the same class key as the auth entry
                // above.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HttpClient::class,
                        toNamedItem("noAuth"),
                        CoreDefinitions.noAuthHttpClient,
                        2
                    ), p0
                )
                // JsonConverter aliases retrofit2.Converter.Factory, the abstract factory type, so
                // the key is that base class rather than any concrete converter.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        JsonConverter::class,
                        null,
                        CoreDefinitions.jsonConverter,
                        2
                    ), p0
                )
            }
            // Two distinct classes here share the simple name Analytics: AnalyticsClient is
            // analytics.Analytics and EventTracker is at.Analytics. Only the import aliases keep
            // them apart in this file.
            2 -> {
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AnalyticsClient::class,
                        null,
                        CoreDefinitions.analyticsClient,
                        2
                    ), p0
                )
                // The key is at.Analytics, whatever the name of its source field,
                // ModuleDefinition.cloudTaskFactory.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        EventTracker::class,
                        null,
                        ModuleDefinition.cloudTaskFactory,
                        2
                    ), p0
                )
                // BillingManager aliases app.bitmap.BillingClient, imported from this program's
                // own app.bitmap package.
                val billingManagerFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        BillingManager::class,
                        null,
                        ModuleDefinition.billingClientProvider,
                        1
                    ), p0
                )
                // With createdAtStart true, this branch adds two results to p0.c: BillingManager
                // first and AdsManager second.
                val createdAtStart = p0.a
                if (createdAtStart) {
                    p0.c.add(billingManagerFactory)
                }
                val adsManagerFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        AdsManager::class,
                        null,
                        CoreDefinitions.adsManager,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(adsManagerFactory)
                }
            }
            // This branch has 21 t_2.i entries, each followed by its own createdAtStart check, and
            // one t2.a_2.t entry for ImageLoader. With createdAtStart true, p0.c grows by 21 in
            // declaration order. With false, it grows by none.
            3 -> {
                // The key is the BitmapUtils class literal. The source's field name,
                // reviewRequestFactory, plays no part in the key, and the same holds for every
                // entry below.
                val bitmapUtilsFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        BitmapUtils::class,
                        null,
                        ModuleDefinition.reviewRequestFactory,
                        1
                    ), p0
                )
                val createdAtStart = p0.a
                if (createdAtStart) {
                    p0.c.add(bitmapUtilsFactory)
                }
                // RemoteConfig is imported from app.bitmap under its own name. RemoteConfigHolder
                // further down aliases app.bitmap.LogoRemoveDialog, a different key.
                val remoteConfigFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        RemoteConfig::class,
                        null,
                        ModuleDefinition.dispatcherProvider,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(remoteConfigFactory)
                }
                // SubscriptionRepository comes from ixvelio.app.remove.repository. Its check below
                // uses the same createdAtStart value as all the others in this branch.
                val subscriptionRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        SubscriptionRepository::class,
                        null,
                        ModuleDefinition.subscriptionRepositoryFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(subscriptionRepositoryFactory)
                }
                // UserRepository aliases app.bitmap.ConfigStore, so this key is ConfigStore.
                val userRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        UserRepository::class,
                        null,
                        ModuleDefinition.networkStateFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(userRepositoryFactory)
                }
                // ProjectRepository aliases app.bitmap.VideoMediaSource. ImageLoader below aliases
                // app.bitmap.ImageMediaSource.
                val projectRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        ProjectRepository::class,
                        null,
                        ModuleDefinition.connectivityFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(projectRepositoryFactory)
                }
                // AppPreferences aliases uu.AssetLoader. UserPreferences, the next entry, aliases
                // app.media.MediaFileSaver.
                val appPreferencesFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        AppPreferences::class,
                        null,
                        ModuleDefinition.localeProviderFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(appPreferencesFactory)
                }
                val userPreferencesFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        UserPreferences::class,
                        null,
                        ModuleDefinition.permissionChecker,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(userPreferencesFactory)
                }
                // SaveContext is registered under its own name, with
                // ModuleDefinition.billingClientFactory as its source.
                val saveContextFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        SaveContext::class,
                        null,
                        ModuleDefinition.billingClientFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(saveContextFactory)
                }
                val remoteConfigHolderFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        RemoteConfigHolder::class,
                        null,
                        ModuleDefinition.purchaseRepositoryFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(remoteConfigHolderFactory)
                }
                // CreditRepository, FeatureRepository and ImageRepository take their sources from
                // CoreDefinitions instead of ModuleDefinition.
                val creditRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        CreditRepository::class,
                        null,
                        CoreDefinitions.creditRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(creditRepositoryFactory)
                }
                val featureRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        FeatureRepository::class,
                        null,
                        CoreDefinitions.featureRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(featureRepositoryFactory)
                }
                val imageRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        ImageRepository::class,
                        null,
                        CoreDefinitions.imageRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(imageRepositoryFactory)
                }
                // ImageLoader is the only entry in this branch built with 2. It is the one
                // registration here that is never added to p0.c, whatever createdAtStart holds.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ImageLoader::class,
                        null,
                        CoreDefinitions.imageLoader,
                        2
                    ), p0
                )
                // This is data.HistoryRepository, a separate key from HistoryViewModel in the else
                // branch.
                val historyRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        HistoryRepository::class,
                        null,
                        CoreDefinitions.historyRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(historyRepositoryFactory)
                }
                // FileStorage here is storage.FileStorage. FileManager below aliases
                // bu.FileStorage, a different class with the same simple name, and ImageStorage
                // aliases bu.MediaStorage.
                val fileStorageFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        FileStorage::class,
                        null,
                        CoreDefinitions.fileStorage,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(fileStorageFactory)
                }
                val imageStorageFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        ImageStorage::class,
                        null,
                        ModuleDefinition.buildStatsProvider,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(imageStorageFactory)
                }
                // CacheStorage aliases rr.ReviewTracker.
                val cacheStorageFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        CacheStorage::class,
                        null,
                        ModuleDefinition.cacheStatsProvider,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(cacheStorageFactory)
                }
                val fileManagerFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        FileManager::class,
                        null,
                        ModuleDefinition.buildInfoProvider,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(fileManagerFactory)
                }
                // RemoteDataSource aliases auth.RatingDialog, from the same auth package as the
                // ApiService alias in the network branch.
                val remoteDataSourceFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        RemoteDataSource::class,
                        null,
                        ModuleDefinition.retrofitServiceFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(remoteDataSourceFactory)
                }
                // IxveLioDatabase is registered under its own class, with
                // ModuleDefinition.databaseFactory as its source.
                val databaseFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        IxveLioDatabase::class,
                        null,
                        ModuleDefinition.databaseFactory,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(databaseFactory)
                }
                val templateRepositoryFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        TemplateRepository::class,
                        null,
                        ModuleDefinition.templateRepository,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(templateRepositoryFactory)
                }
                // AppConfig aliases pi.PurchaseConfig. It is the last entry, so with
                // createdAtStart true it is the last result added to p0.c in this branch.
                val appConfigFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        AppConfig::class,
                        null,
                        ModuleDefinition.appConfig,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(appConfigFactory)
                }
            }
            // Two t_2.i entries, UploadService then DownloadService, are both added to p0.c only
            // when createdAtStart is true.
            4 -> {
                val uploadServiceFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        UploadService::class,
                        null,
                        ModuleDefinition.uploadService,
                        1
                    ), p0
                )
                val createdAtStart = p0.a
                if (createdAtStart) {
                    p0.c.add(uploadServiceFactory)
                }
                val downloadServiceFactory = t_2.i(
                    dq.b_2(
                        kq.a_2.e,
                        DownloadService::class,
                        null,
                        ModuleDefinition.downloadService,
                        1
                    ), p0
                )
                if (createdAtStart) {
                    p0.c.add(downloadServiceFactory)
                }
            }
            else -> {
                // The else branch covers index 5 and any index outside 0 to 4. Every descriptor
                // here carries 2 and none uses t_2.i, so this branch never reads p0.a and never
                // adds to p0.c. MainViewModel aliases app.video.ProviderHolder, so this key is
                // ProviderHolder.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        MainViewModel::class,
                        null,
                        ModuleDefinition.homeViewModelFactory,
                        2
                    ), p0
                )
                // HomeViewModel comes from app.navgraph and is a different key from the
                // ProviderHolder entry above.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HomeViewModel::class,
                        null,
                        ScreenDefinitions.homeViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ComposeModel::class,
                        null,
                        ScreenDefinitions.composeModel,
                        2
                    ), p0
                )
                // From here the sources are often bare names such as removeViewModel, with no
                // object qualifier and no import, so they must resolve to declarations in package
                // app.di. RemovalViewModel aliases app.remove.RemoveViewModel.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        RemovalViewModel::class,
                        null,
                        removeViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ResultViewModel::class,
                        null,
                        resultViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        PickerViewModel::class,
                        null,
                        pickerViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        VideoPickerViewModel::class,
                        null,
                        videoPickerViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        MediaViewModel::class,
                        null,
                        mediaViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        EnhanceViewModel::class,
                        null,
                        enhanceViewModel,
                        2
                    ), p0
                )
                // EnhanceResultViewModel takes its source from ModuleDefinition, like the entries
                // that follow up to ShareViewModel.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        EnhanceResultViewModel::class,
                        null,
                        ModuleDefinition.enhanceResultViewModel,
                        2
                    ), p0
                )
                // PreviewViewModel goes through p0.a(fq.a_2(...)). Unlike the worker wrappers in
                // index 0, this wrapper is not kept, so nothing else is attached to it.
                val bRef = dq.b_2(
                    kq.a_2.e,
                    PreviewViewModel::class,
                    null,
                    ModuleDefinition.previewViewModelFactory,
                    2
                )
                p0.a(fq.a_2(bRef))
                // EnhanceVideoViewModel aliases app.video.VideoViewModel, and its source is
                // ModuleDefinition.onboardingViewModelFactory. OnboardingViewModel at the end of
                // this branch uses the bare onboardingViewModel, so the two keys draw on different
                // sources.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        EnhanceVideoViewModel::class,
                        null,
                        ModuleDefinition.onboardingViewModelFactory,
                        2
                    ), p0
                )
                // RestyleViewModel's source is ModuleDefinition.paywallViewModelFactory, while
                // PaywallViewModel near the end uses the bare paywallViewModel.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        RestyleViewModel::class,
                        null,
                        ModuleDefinition.paywallViewModelFactory,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        RetouchViewModel::class,
                        null,
                        ModuleDefinition.retouchViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ToolsViewModel::class,
                        null,
                        ModuleDefinition.toolsViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ExpandViewModel::class,
                        null,
                        ModuleDefinition.expandViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AiArtViewModel::class,
                        null,
                        ModuleDefinition.aiArtViewModelFactory,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AnimeEffectsViewModel::class,
                        null,
                        ModuleDefinition.animeEffectsViewModelFactory,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        BackgroundViewModel::class,
                        null,
                        ModuleDefinition.backgroundViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ShareViewModel::class,
                        null,
                        ModuleDefinition.shareViewModel,
                        2
                    ), p0
                )
                // ScreenDefinitions supplies every source from here through HistoryViewModel.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        MelvoVanEditorViewModel::class,
                        null,
                        ScreenDefinitions.melvoVanEditorViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ExportSettingsViewModel::class,
                        null,
                        ScreenDefinitions.exportSettingsViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        EditBackgroundViewModel::class,
                        null,
                        ScreenDefinitions.editBackgroundViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        CropViewModel::class,
                        null,
                        ScreenDefinitions.cropViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        TemplateViewModel::class,
                        null,
                        ScreenDefinitions.templateViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        FilterViewModel::class,
                        null,
                        ScreenDefinitions.filterViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        SkyWizardViewModel::class,
                        null,
                        ScreenDefinitions.skyWizardViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        RestorationViewModel::class,
                        null,
                        ScreenDefinitions.restorationViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ProfilePhotoViewModel::class,
                        null,
                        ScreenDefinitions.profilePhotoViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ToolDetailViewModel::class,
                        null,
                        ScreenDefinitions.toolDetailViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        PortraitViewModel::class,
                        null,
                        ScreenDefinitions.portraitViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        StyleViewModel::class,
                        null,
                        ScreenDefinitions.styleViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        StyleListViewModel::class,
                        null,
                        ScreenDefinitions.styleListViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        StyleResultViewModel::class,
                        null,
                        ScreenDefinitions.styleResultViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        CollageViewModel::class,
                        null,
                        ScreenDefinitions.collageViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        LayersViewModel::class,
                        null,
                        ScreenDefinitions.layersViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HomeListViewModel::class,
                        null,
                        ScreenDefinitions.homeListViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        TextViewModel::class,
                        null,
                        ScreenDefinitions.textViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        StickerViewModel::class,
                        null,
                        ScreenDefinitions.stickerViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AdjustViewModel::class,
                        null,
                        ScreenDefinitions.adjustViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ShadowViewModel::class,
                        null,
                        ScreenDefinitions.shadowViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        GraphicViewModel::class,
                        null,
                        ScreenDefinitions.graphicViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        OutlineViewModel::class,
                        null,
                        ScreenDefinitions.outlineViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        StockViewModel::class,
                        null,
                        ScreenDefinitions.stockViewModel,
                        2
                    ), p0
                )
                // BackgroundGenerationViewModel is the second of three entries in this branch
                // routed through p0.a with an fq.a_2 wrapper. The entries before and after it keep
                // their t2.a_2.t route.
                val bRef3 = dq.b_2(
                    kq.a_2.e,
                    BackgroundGenerationViewModel::class,
                    null,
                    ScreenDefinitions.backgroundGenerationViewModel,
                    2
                )
                p0.a(fq.a_2(bRef3))
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AdjustPanelViewModel::class,
                        null,
                        ScreenDefinitions.adjustPanelViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        GalleryViewModel::class,
                        null,
                        ScreenDefinitions.galleryViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        HistoryViewModel::class,
                        null,
                        ScreenDefinitions.historyViewModel,
                        2
                    ), p0
                )
                // Bare sources resume from SettingsViewModel to the end of the branch.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        SettingsViewModel::class,
                        null,
                        settingsViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        FeedbackViewModel::class,
                        null,
                        feedbackViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        LanguageViewModel::class,
                        null,
                        languageViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        AccountViewModel::class,
                        null,
                        accountViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        LoginViewModel::class,
                        null,
                        loginViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ProjectListViewModel::class,
                        null,
                        projectListViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ProjectViewModel::class,
                        null,
                        projectViewModel,
                        2
                    ), p0
                )
                // UpscaleViewModel is the third p0.a(fq.a_2(...)) entry in this branch.
                // UpscaleResultViewModel, right after it, goes through t2.a_2.t.
                val bRef4 = dq.b_2(
                    kq.a_2.e,
                    UpscaleViewModel::class,
                    null,
                    upscaleViewModel,
                    2
                )
                p0.a(fq.a_2(bRef4))
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        UpscaleResultViewModel::class,
                        null,
                        upscaleResultViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        ExportViewModel::class,
                        null,
                        exportViewModel,
                        2
                    ), p0
                )
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        PaywallViewModel::class,
                        null,
                        paywallViewModel,
                        2
                    ), p0
                )
                // OnboardingViewModel is the last registration, and invoke returns right after it.
                t2.a_2.t(
                    dq.b_2(
                        kq.a_2.e,
                        OnboardingViewModel::class,
                        null,
                        onboardingViewModel,
                        2
                    ), p0
                )
            }
        }
    }

    companion object {
        /**
         * Runs index 0: the notification helper, the messaging entries, and the two workers
         * additionally bound to ListenableWorker.
         */
        @JvmField
        val workersModule = ModuleBlock(0)

        /**
         * Runs index 1: Retrofit, the OkHttp cache, builder and two named clients, the
         * interceptors, and the converter factory.
         */
        @JvmField
        val networkModule = ModuleBlock(1)

        /**
         * Runs index 2: the two Analytics classes, BillingManager and AdsManager.
         */
        @JvmField
        val authModule = ModuleBlock(2)

        /**
         * Runs index 3, the branch with the most t_2.i entries and so the most possible adds to
         * p0.c.
         */
        @JvmField
        val dataModule = ModuleBlock(3)

        /**
         * Runs index 4: UploadService and DownloadService.
         */
        @JvmField
        val featureModule = ModuleBlock(4)

        /**
         * Uses 5, which has no case of its own and so reaches the else branch with all the screen
         * entries.
         */
        @JvmField
        val screensModule = ModuleBlock(5)
    }
}
