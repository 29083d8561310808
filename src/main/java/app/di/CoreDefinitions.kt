/*
 * Holds factory lambdas of the shape (Scope, ParametersHolder) -> instance, and each call builds a
 * new object. The network entries resolve as a chain from the top: networkClient asks for the
 * "auth" OkHttpClient, which asks for the common OkHttpClient.Builder, which asks for the Cache
 * and the interceptors, and the Cache asks for the File of its directory. Each lookup passes a
 * class and an optional qualifier and casts the result, so an entry registered under another type
 * or qualifier fails when it is first resolved, not at startup.
 */
package app.di

import analytics.Analytics
import ads.AdsHelper
import app.ads.AdsManager
import app.ads.RatingDialog
import app.bitmap.ImageMediaSource
import app.bitmap.ImageRepository
import app.bitmap.UploadService
import app.notify.NotificationChannelHelper
import app.typed.getApplicationInstance
import app.typed.getContextInstance
import app.typed.toNamedItem
import compose.ComposeRepository
import data.CreditRepository
import data.FeatureRepository
import data.HistoryRepository
import interceptor.DebugInterceptor
import iq.ParametersHolder
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import java.io.File
import logging.LoggingInterceptor
import lq.Scope
import messaging.MessagingManager
import messaging.MessagingRepository
import network.ErrorInterceptor
import network.HeaderInterceptor
import network.RequestInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import qq.RetrofitBuilder
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.FileStorage

/**
 * The definitions of ModuleBlock's workers, network, auth and data entries that ModuleDefinition
 * does not hold. Each resolves its collaborators from the given Scope by class.
 */
object CoreDefinitions {

    val notificationChannelHelper = { _: Scope, _: ParametersHolder -> NotificationChannelHelper() }

    val composeRepository = { _: Scope, _: ParametersHolder -> ComposeRepository() }

    val messagingManager = { _: Scope, _: ParametersHolder -> MessagingManager() }

    val messagingRepository = { _: Scope, _: ParametersHolder -> MessagingRepository() }

    val firebaseMessagingService = { _: Scope, _: ParametersHolder -> IxveLioFirebaseMessagingService() }

    /** Workers take their WorkerParameters from the parameters they are asked for with. */
    val enhanceVideoUploadWorker = { o: Scope, parametersHolder: ParametersHolder ->
        EnhanceVideoUploadWorker(o.getContextInstance(), parametersHolder.get())
    }

    /**
     * As with the upload worker, the value that parametersHolder.get() returns goes straight into
     * the constructor, so it must be the WorkerParameters the worker was requested with.
     */
    val enhanceVideoClearWorker = { o: Scope, parametersHolder: ParametersHolder ->
        EnhanceVideoClearWorker(o.getContextInstance(), parametersHolder.get())
    }

    /** The backend's Retrofit, on the "auth" client and the JSON converter, at base_endpoint. */
    val networkClient: Function2<Scope, ParametersHolder, Retrofit> = { o: Scope, _: ParametersHolder ->
        val builder = RetrofitBuilder()
        builder.client = o.get(null, OkHttpClient::class, toNamedItem("auth")) as OkHttpClient
        builder.setBaseUrl(o.getContextInstance().getString(R.string.base_endpoint))
        builder.converterFactories.add(o.get(null, Converter.Factory::class, null) as Converter.Factory)
        builder.build()
    }

    /** The HTTP cache's directory. */
    val file = { o: Scope, _: ParametersHolder -> File(o.getContextInstance().cacheDir, "http_cache") }

    /**
     * The size is 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB), and the Long literal keeps the
     * product a Long. The directory comes from the File entry above, under the app's cache dir.
     */
    val httpCache = { o: Scope, _: ParametersHolder -> Cache(o.get(null, File::class, null) as File, 10L * 1024 * 1024) }

    val loggingInterceptor = { _: Scope, _: ParametersHolder -> LoggingInterceptor() }

    val requestInterceptor = { _: Scope, _: ParametersHolder -> RequestInterceptor() }

    val headerInterceptor = { _: Scope, _: ParametersHolder -> HeaderInterceptor() }

    val errorInterceptor = { _: Scope, _: ParametersHolder -> ErrorInterceptor() }

    /**
     * OkHttp runs application interceptors in the order they were added. In the auth client the
     * header interceptor comes after request, error, logging and debug, so those four see each
     * request before its headers are added.
     */
    val debugInterceptor = { _: Scope, _: ParametersHolder -> DebugInterceptor() }

    /** The clients' common builder: the cache and the request, error, logging and debug interceptors. */
    val httpClientBuilder = { o: Scope, _: ParametersHolder ->
        OkHttpClient.Builder()
            .cache(o.get(null, Cache::class, null) as Cache)
            .addInterceptor(o.get(null, RequestInterceptor::class, null) as RequestInterceptor)
            .addInterceptor(o.get(null, ErrorInterceptor::class, null) as ErrorInterceptor)
            .addInterceptor(o.get(null, LoggingInterceptor::class, null) as LoggingInterceptor)
            .addInterceptor(o.get(null, DebugInterceptor::class, null) as DebugInterceptor)
    }

    /** The "auth" client adds the header interceptor to the common builder. */
    val authHttpClient = { o: Scope, _: ParametersHolder ->
        (o.get(null, OkHttpClient.Builder::class, null) as OkHttpClient.Builder)
            .addInterceptor(o.get(null, HeaderInterceptor::class, null) as HeaderInterceptor)
            .build()
    }

    /**
     * Builds straight from the common builder, so these requests get the cache and the four shared
     * interceptors but no header interceptor. addInterceptor changes the builder it is called on,
     * so each client needs its own builder from the scope. A shared builder would give the header
     * interceptor to both clients.
     */
    val noAuthHttpClient = { o: Scope, _: ParametersHolder ->
        (o.get(null, OkHttpClient.Builder::class, null) as OkHttpClient.Builder).build()
    }

    /**
     * Declared as returning Converter.Factory rather than GsonConverterFactory, which is the class
     * networkClient asks the scope for.
     */
    val jsonConverter: Function2<Scope, ParametersHolder, Converter.Factory> =
        { _: Scope, _: ParametersHolder -> GsonConverterFactory.create() }

    val analyticsClient = { _: Scope, _: ParametersHolder -> Analytics.getInstance() }

    /** The ads manager on the consent manager and the app-open ads manager (app.di.pickerModule). */
    val adsManager = { o: Scope, _: ParametersHolder ->
        val context = o.getContextInstance()
        AdsManager(context, o.get(null, ads.ConsentManager::class, null) as ads.ConsentManager, RatingDialog(),
            o.get(null, ixvelio.app.remove.ads.admob.OpenAdsManager::class, null) as ixvelio.app.remove.ads.admob.OpenAdsManager,
            AdsHelper(context, o.get(null, ads.ConsentManager::class, null) as ads.ConsentManager))
    }

    val creditRepository = { _: Scope, _: ParametersHolder -> CreditRepository() }

    val featureRepository = { _: Scope, _: ParametersHolder -> FeatureRepository() }

    /**
     * Needs an UploadService entry in the same container, because none is built here.
     */
    val imageRepository = { o: Scope, _: ParametersHolder ->
        ImageRepository(o.get(null, UploadService::class, null) as UploadService)
    }

    /**
     * Takes the Application from the scope, not the context that the other entries read.
     */
    val imageLoader = { o: Scope, _: ParametersHolder -> ImageMediaSource(o.getApplicationInstance()) }

    val historyRepository = { _: Scope, _: ParametersHolder -> HistoryRepository() }

    val fileStorage = { _: Scope, _: ParametersHolder -> FileStorage() }
}
