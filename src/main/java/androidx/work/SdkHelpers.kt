/*
 * Holds many small callback and factory implementations in one class, with the mutable kind field
 * choosing what the shared methods do. A constructor sets kind once, and methods such as
 * construct(), findValueByNumber(), build(), initialize(), seekMap(), endTracks() and track()
 * branch on it. Methods such as convert(), transcode() and the file-descriptor methods ignore it.
 * The companion object holds stateless helpers: HTTP cache header merging, access and
 * authentication token building from Bundles, in-app message model validation, fixed report
 * settings and an instrumented GET connection.
 */
package androidx.work

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Base64
import bytes.ArraySlice
import com.airbnb.epoxy.f1_2
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.MessagesProto
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.protobuf.u6_2
import com.google.protobuf.v6_2
import com.google.protobuf.z6_2
import connection.ConnectionResult
import construction.ObjectFactory
import crashsettings.ReportSettings
import crashsettings.SettingsParser
import dispatch.MediationAdapterHolder
import extractor.DiscardingTrackSink
import extractor.SeekIndex
import extractor.TrackOutputSink
import extractor.TrackSink
import gif.GifImage
import httpheaders.HeaderList
import httpheaders.HeaderListBuilder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.util.ArrayDeque
import java.util.Date
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import lifecycle.Stoppable
import loaders.ConverterLoader
import loaders.FileDataOpener
import loaders.LoadableUrl
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.UriBasedLoader
import loaders.WrappingLoader
import logging.LogSink
import lookup.LookupCode
import lookup.LookupKind
import media.RetrieverInitializer
import messagebuilder.MessageActionBuilder
import messagemodel.MessageAction
import messagemodel.MessageButton
import messagemodel.MessageText
import options.DecodeOptions
import org.json.JSONException
import org.json.JSONObject
import com.google.firebase.perf.v1.ApplicationProcessState as PerfState
import com.google.firebase.perf.v1.SessionVerbosity as VerbosityLevel
import protoenums.ConfigChangeKind
import protoenums.MetricKindValue
import protoenums.PatternHistory
import resource.FeatureFlags
import resource.ResourceHolder
import sessiondata.SessionLimits
import tasks.CleanupHook
import transcoding.ByteArrayResource
import transcoding.ResourceTranscoding

/**
 * One instance can serve as any of the listed interfaces. A caller must create it with the kind
 * its branches expect, because the wrong kind throws UnsupportedOperationException or returns a
 * different object type.
 */
class SdkHelpers : f1_2, RetrieverInitializer, FileDataOpener, LoaderFactory, ResourceTranscoding, ObjectFactory,
    LogSink, RewardItem, v6_2, Continuation<Any?, Any?>, SettingsParser, z6_2, TrackOutputSink, Stoppable,
    CleanupHook {

    // Selects which behaviour the shared methods use.
    @JvmField
    var kind: Int = 0

    /**
     * The default kind is 25, which initialize() treats as an AssetFileDescriptor source.
     */
    constructor() : this(25)

    /**
     * Stores kind exactly as given, with no range check.
     */
    constructor(kind: Int) {
        setKind(kind)
    }

    /**
     * Unlike the one-argument constructor, this one normalises kind through setKindChecked().
     */
    constructor(kind: Int, variant: Int) {
        setKindChecked(kind, variant)
    }

    /**
     * Kind 17 requires the long fields startTimeMillis and endTimeMillis, and every other kind
     * requires the int field percentageDiscount. The values are read only so that a missing or
     * mistyped field throws JSONException during construction.
     */
    @Throws(JSONException::class)
    constructor(jSONObject: JSONObject, kind: Int) {
        this.kind = kind
        if (kind != 17) {
            jSONObject.getInt("percentageDiscount")
            return
        }
        jSONObject.getLong("startTimeMillis")
        jSONObject.getLong("endTimeMillis")
    }

    /**
     * Sets nothing, so kind keeps its initial value of 0.
     */
    constructor(first: Int, second: Int, third: Int)

    private fun setKind(kind: Int) {
        this.kind = kind
    }

    /**
     * Only kinds 1–10 and 27–29 survive. Any other value becomes 0, so (5, x) keeps 5 while (17,
     * x) or (25, x) ends with kind 0.
     */
    private fun setKindChecked(kind: Int, variant: Int) {
        this.kind = kind
        when (kind) {
            1 -> setKind(1)
            2 -> setKind(2)
            3 -> setKind(3)
            4 -> setKind(4)
            5 -> setKind(5)
            6 -> setKind(6)
            7 -> setKind(7)
            8 -> setKind(8)
            9 -> setKind(9)
            10 -> setKind(10)
            else -> when (kind) {
                27 -> setKind(27)
                28 -> setKind(28)
                29 -> setKind(29)
                else -> setKind(0)
            }
        }
    }

    /**
     * dataClass(), open() and close() all work on ParcelFileDescriptor. close() throws
     * ClassCastException when handed anything else.
     */
    override fun dataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    @Throws(IOException::class)
    override fun close(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    override fun cleanup() {
    }

    /**
     * Each call returns a new empty container: 0 gives a ConcurrentHashMap, 1 a LinkedHashMap, 2 a
     * TreeSet and any other kind an ArrayDeque.
     */
    override fun construct(): Any {
        return when (kind) {
            0 -> ConcurrentHashMap<Any, Any>()
            1 -> LinkedHashMap<Any, Any>()
            2 -> TreeSet<Any>()
            else -> ArrayDeque<Any>()
        }
    }

    /**
     * The value must be an Int, or the cast throws. A number with no matching verbosity, such as
     * 99, falls back to SESSION_VERBOSITY_NONE instead of returning null.
     */
    override fun convert(value: Any?): Any {
        val verbosity = VerbosityLevel.forNumber(value as Int)
        return verbosity ?: VerbosityLevel.SESSION_VERBOSITY_NONE
    }

    /**
     * Only kind 0 accepts a seek map, and it ignores the map. Every other kind throws.
     */
    override fun seekMap(index: SeekIndex) {
        when (kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun log(message: String?) {
    }

    override fun endTracks() {
        when (kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Ignores the JSON completely and returns the fixed settings from createRetryPolicy().
     */
    override fun parseSettings(timeSource: SdkHelpers, jSONObject: JSONObject): ReportSettings {
        return createRetryPolicy(timeSource)
    }

    /**
     * Kind selects the enum table. For example, kind 14 maps 2 to DELTA and 7 to null. Kinds 19
     * and 20 delegate to LookupCode and LookupKind, and every other kind uses the
     * ApplicationProcessState numbering.
     */
    override fun findValueByNumber(number: Int): u6_2? {
        return when (kind) {
            13 -> when (number) {
                0 -> ConfigChangeKind.CHANGE_TYPE_UNSPECIFIED
                1 -> ConfigChangeKind.ADDED
                2 -> ConfigChangeKind.REMOVED
                3 -> ConfigChangeKind.MODIFIED
                else -> null
            }
            14 -> when (number) {
                0 -> MetricKindValue.METRIC_KIND_UNSPECIFIED
                1 -> MetricKindValue.GAUGE
                2 -> MetricKindValue.DELTA
                3 -> MetricKindValue.CUMULATIVE
                else -> null
            }
            15 -> when (number) {
                0 -> PatternHistory.HISTORY_UNSPECIFIED
                1 -> PatternHistory.ORIGINALLY_SINGLE_PATTERN
                2 -> PatternHistory.FUTURE_MULTI_PATTERN
                else -> null
            }
            19 -> LookupCode.fromNumber(number)
            20 -> LookupKind.fromNumber(number)
            else -> PerfState.forNumber(number)
        }
    }

    /**
     * Kind 21 ignores the factory and wraps a MediationAdapterHolder built around this instance.
     * Kind 23 adapts a Uri-to-AssetFileDescriptor loader, and every other kind wraps a
     * LoadableUrl-to-InputStream loader.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return when (kind) {
            21 -> ConverterLoader(MediationAdapterHolder(this, 15), 0)
            23 -> UriBasedLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> WrappingLoader(factory.build(LoadableUrl::class.java, InputStream::class.java))
        }
    }

    /**
     * Returns fixed values whatever the kind.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Opens the file read-only and throws FileNotFoundException when it cannot be opened.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Kind 25, the default constructor's kind, expects an AssetFileDescriptor and reads only its
     * offset and length window. Every other kind expects a ParcelFileDescriptor and hands over the
     * whole descriptor.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            25 -> {
                val descriptor = data as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * The resource must hold a GifImage. Its bytes end up in a new ByteArrayResource.
     */
    override fun transcode(resource: ResourceHolder, options: DecodeOptions): ResourceHolder {
        val buffer = (resource.get() as GifImage).buffer.asReadOnlyBuffer()
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            slice = ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            slice = null
        }
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // Copies indices 0 up to limit through a separate read-only view. Setting that view's
            // position does not move the GifImage's own buffer.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)
    }

    override fun onError(error: Throwable?) {
    }

    override fun stop() {
    }

    /**
     * Returns null whether or not the task succeeded, so the continuation result carries no data.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            task.exception
        }
        return null
    }

    /**
     * Only kind 0 hands out a track sink, a new DiscardingTrackSink for each call regardless of id
     * or type. Other kinds throw.
     */
    override fun track(id: Int, type: Int): TrackSink {
        when (kind) {
            0 -> return DiscardingTrackSink()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Throws when either kind or level is 0, and otherwise reports whether kind is at most level.
     * For example, kind 3 with level 5 gives -2, so true.
     */
    fun compareLevel(level: Int): Boolean {
        val current = kind
        if (current == 0 || level == 0) {
            throw NullPointerException()
        }
        return current - level <= 0
    }

    companion object {

        // Keeps cached headers unless the network response supersedes them, then adds the network's end-to-end headers.
        @JvmStatic
        fun mergeHeaders(cachedHeaders: HeaderList, networkHeaders: HeaderList): HeaderList {
            // Traced example: a cached "Warning: 110 …" is dropped. A cached ETag is dropped when
            // the network also sends one, so the network value wins. Cached Content-Type,
            // Content-Length and Content-Encoding are always kept, and hop-by-hop headers are
            // always kept from the cache.
            val builder = HeaderListBuilder()
            val size = cachedHeaders.size
            for (i in 0 until size) {
                val name = cachedHeaders.name(i)
                val value = cachedHeaders.value(i)
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(name, ignoreCase = true) ||
                        "Content-Encoding".equals(name, ignoreCase = true) ||
                        "Content-Type".equals(name, ignoreCase = true) ||
                        !isEndToEndHeader(name) ||
                        networkHeaders.get(name) == null)
                ) {
                    builder.add(name, value)
                }
            }
            val networkSize = networkHeaders.size
            // The three content headers are skipped here, so only the cached copies survive. A
            // hop-by-hop header from the network, such as Connection, is never added.
            for (i in 0 until networkSize) {
                val name = networkHeaders.name(i)
                if (!"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isEndToEndHeader(name)
                ) {
                    builder.add(name, networkHeaders.value(i))
                }
            }
            return builder.build()
        }

        /**
         * Returns null unless both the access token and the user id are non-empty. A missing
         * expiry reads as Date(0). Declined and expired permissions are left null, and the refresh
         * time is the moment of the call.
         */
        @JvmStatic
        fun accessTokenFromBundle(bundle: Bundle, applicationId: String): AccessToken? {
            val source = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
            val expires = Utility.getBundleLongAsDate(
                bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L)
            )
            val stringArrayList = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val string = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataAccessExpiration = Utility.getBundleLongAsDate(
                bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L)
            )
            if (string != null && string.length != 0) {
                val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
                if (userId != null && userId.length != 0) {
                    val graphDomain = bundle.getString("graph_domain")
                    return AccessToken(
                        string, applicationId, userId, stringArrayList, null, null, source, expires, Date(),
                        dataAccessExpiration, graphDomain
                    )
                }
            }
            return null
        }

        /**
         * The expiry defaults to now when absent, and a missing access_token returns null at once.
         * A non-empty granted_scopes replaces the permissions argument. Denied and expired scopes
         * are split on commas, or null when absent or empty.
         */
        @JvmStatic
        fun accessTokenFromLoginResult(
            permissions: Collection<String?>?,
            bundle: Bundle,
            source: AccessTokenSource?,
            applicationId: String
        ): AccessToken? {
            val expires = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
            val string = bundle.getString("access_token") ?: return null
            val dataAccessExpiration = Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
            val grantedScopes = bundle.getString("granted_scopes")
            val collection: Collection<String?>? = if (grantedScopes != null && grantedScopes.length > 0) {
                val scopes = grantedScopes.split(",").toTypedArray()
                arrayListOf(*scopes)
            } else {
                permissions
            }
            val deniedScopes = bundle.getString("denied_scopes")
            val list: ArrayList<String>? = if (deniedScopes != null && deniedScopes.length > 0) {
                val scopes = deniedScopes.split(",").toTypedArray()
                arrayListOf(*scopes)
            } else {
                null
            }
            val expiredScopes = bundle.getString("expired_scopes")
            val list2: ArrayList<String>? = if (expiredScopes != null && expiredScopes.length > 0) {
                val scopes = expiredScopes.split(",").toTypedArray()
                arrayListOf(*scopes)
            } else {
                null
            }
            // An empty token returns null before signed_request is checked, so an empty token
            // never throws.
            if (Utility.isNullOrEmpty(string)) {
                return null
            }
            val graphDomain = bundle.getString("graph_domain")
            val signedRequest = bundle.getString("signed_request")
            // Unlike a missing token, a missing or empty signed_request throws FacebookException.
            if (signedRequest == null || signedRequest.length == 0) {
                throw FacebookException("Authorization response does not contain the signed_request")
            }
            var userId: String? = null
            try {
                // Kotlin's split treats "." literally. Only a value with exactly two parts is
                // decoded, and the second part is read as Base64 UTF-8 JSON whose user_id is
                // taken.
                val parts = signedRequest.split(".").toTypedArray()
                if (parts.size == 2) {
                    val data = Base64.decode(parts[1], Base64.DEFAULT)
                    val json = String(data, Charsets.UTF_8)
                    userId = JSONObject(json).getString("user_id")
                }
            } catch (e: UnsupportedEncodingException) {
            } catch (e: JSONException) {
            }
            // Any other part count, or JSON without user_id, which is caught as JSONException,
            // leaves userId null and ends here.
            if (userId == null) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }
            return AccessToken(
                string, applicationId, userId, collection, list, list2, source, expires, Date(),
                dataAccessExpiration, graphDomain
            )
        }

        /**
         * Returns null when id_token or applicationId is null or empty. Any failure in building
         * the token is rethrown as FacebookException with the same message and cause.
         */
        @JvmStatic
        fun authenticationTokenFromBundle(bundle: Bundle, applicationId: String?): AuthenticationToken? {
            val token = bundle.getString("id_token")
            if (token != null && token.length != 0 && applicationId != null && applicationId.length != 0) {
                try {
                    return AuthenticationToken(token, applicationId)
                } catch (e: Exception) {
                    throw FacebookException(e.message, e)
                }
            }
            return null
        }

        /**
         * A button equal to the default instance leaves the builder without a button. Otherwise
         * checks run in this order: text colour if text is present, then button colour, then text
         * presence. For example, a coloured button with no text throws "Button model must have
         * text".
         */
        @JvmStatic
        fun createButtonModel(action: MessagesProto.Action, button: MessagesProto.Button): MessageAction {
            val builder = createActionBuilder(action)
            if (button != MessagesProto.Button.getDefaultInstance()) {
                var textColor: String? = null
                val buttonHexColor = if (!TextUtils.isEmpty(button.buttonHexColor)) button.buttonHexColor else null
                var textModel: MessageText? = null
                if (button.hasText()) {
                    val text = button.text
                    val textValue = if (!TextUtils.isEmpty(text.text)) text.text else null
                    if (!TextUtils.isEmpty(text.hexColor)) {
                        textColor = text.hexColor
                    }
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    textModel = MessageText(textValue, textColor)
                }
                if (TextUtils.isEmpty(buttonHexColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (textModel == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.button = MessageButton(textModel, buttonHexColor)
            }
            return builder.build()
        }

        /**
         * Empty strings become null. The text itself may stay null, but a missing colour throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun createTextModel(text: MessagesProto.Text): MessageText {
            val hexColor = if (!TextUtils.isEmpty(text.hexColor)) text.hexColor else null
            val textValue = if (!TextUtils.isEmpty(text.text)) text.text else null
            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return MessageText(textValue, hexColor)
        }

        /**
         * actionUrl is set only when non-empty, so an empty URL leaves the builder's default in
         * place.
         */
        @JvmStatic
        fun createActionBuilder(action: MessagesProto.Action): MessageActionBuilder {
            val builder = MessageActionBuilder()
            if (!TextUtils.isEmpty(action.actionUrl)) {
                val actionUrl = action.actionUrl
                if (!TextUtils.isEmpty(actionUrl)) {
                    builder.actionUrl = actionUrl
                }
            }
            return builder
        }

        /**
         * Ignores timeSource and returns the same fixed limits and flags on every call.
         */
        @JvmStatic
        fun createRetryPolicy(timeSource: SdkHelpers): ReportSettings {
            val sessionLimits = SessionLimits(8, 4)
            val featureFlags = FeatureFlags(true, false, false)
            // Expires 3,600,000 ms, one hour, after the call, so each call gets a fresh deadline.
            val expiresAt = System.currentTimeMillis() + 3600000
            return ReportSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        // Intentionally does nothing.
        @JvmStatic
        fun checkLevelMessage(level: Int, msg: String) {
        }

        /**
         * The connection is instrumented for Firebase Performance and connected before returning,
         * so network failures surface here as IOException. A URL whose connection is not HTTP
         * fails the cast.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): ConnectionResult {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionResult(connection)
        }

        /**
         * Compares case-insensitively and returns false only for the eight hop-by-hop names
         * listed. Any other name, including unknown ones, counts as end-to-end.
         */
        @JvmStatic
        fun isEndToEndHeader(str: String): Boolean {
            return !"Connection".equals(str, ignoreCase = true) &&
                !"Keep-Alive".equals(str, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(str, ignoreCase = true) &&
                !"Proxy-Authorization".equals(str, ignoreCase = true) &&
                !"TE".equals(str, ignoreCase = true) &&
                !"Trailers".equals(str, ignoreCase = true) &&
                !"Transfer-Encoding".equals(str, ignoreCase = true) &&
                !"Upgrade".equals(str, ignoreCase = true)
        }
    }
}
