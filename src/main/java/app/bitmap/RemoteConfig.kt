/*
 * Exposes remote configuration values as typed Kotlin values. Each JSON-valued key is parsed
 * through ConfigReader or the shared JsonMapper, and a hard-coded default is used when parsing
 * fails or yields null. The `by lazy` properties are computed once per process on first access, so
 * they keep whatever configuration was active at that moment. The getter functions re-read on
 * every call. fetchRemoteConfig applies fetch settings, fetches and activates new values, and then
 * mirrors selected values into analytics user properties, so lazy properties touched before it
 * completes hold pre-fetch values.
 */
package app.bitmap

import analytics.AnalyticsProvider
import app.subscription.AnimeTransformConfig
import app.subscription.MediaType
import app.subscription.Section
import app.subscription.SnapService
import app.subscription.Tag
import app.subscription.toSnapService
import app.imageutil.AppPrefs
import app.log.AppLogs
import app.util.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import com.iab.omid.library.adcolony.publisher.mnZ.sCBWYJlKrkTPGC
import json.JsonMapper
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.DailyLimitUsageConfig
import ixvelio.app.remove.data.EnhanceImageConfig
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.data.FilterConfig
import ixvelio.app.remove.data.LimitedDealConfig
import ixvelio.app.remove.data.OnboardingPlanConfig
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.data.OneDeviceConfig
import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.data.RemoveBgConfig
import ixvelio.app.remove.data.RemoveObjectConfig
import ixvelio.app.remove.data.RestorationConfig
import ixvelio.app.remove.data.ServiceConfig
import ixvelio.app.remove.data.SkyWizardConfig
import ixvelio.app.remove.data.SubscriptionConfig
import ixvelio.app.remove.data.UserPropertyConfig
import ixvelio.app.remove.data.VersionConfig
import ixvelio.app.remove.data.VideoEnhancerConfig
import ixvelio.app.remove.norvitra.data.NorviTraEditorConfig
import ixvelio.app.remove.norvitra.data.NorviTraHomeConfig
import ixvelio.app.remove.norvitra.data.NorviTraPreviewConfig
import ixvelio.app.remove.melvovan.data.MelvoVanEditorConfig
import ixvelio.app.remove.melvovan.data.MelvoVanHomeConfig
import ixvelio.app.remove.melvovan.data.template.Template
import java.util.concurrent.TimeUnit

object RemoteConfig {
    /**
     * Shared parser for the properties that decode JSON lists directly (premium plans, services,
     * white templates) and for parseJson.
     */
    val gson = JsonMapper()
    /**
     * Snapshot of all active key/value pairs, taken once when this object is first initialised; it
     * does not follow later fetches or activations.
     */
    val defaults = FirebaseRemoteConfig.getInstance().getAll()

    /** How many templates a home category's carousel previews before its "see all" tile. */
    val homeCategoryTemplatePreviewNum: Int
        get() = FirebaseRemoteConfig.getInstance().getLong("HOME_CATEGORY_TEMPLATE_PREVIEW_NUM").toInt()

    /**
     * Decodes the PREMIUM_PLANS JSON array once and caches it; any exception during reading or
     * parsing yields an empty list.
     */
    @JvmStatic
    val premiumPlans: List<PremiumPlan> by lazy {
        try {
            FirebaseRemoteConfig.getInstance().getString("PREMIUM_PLANS").let {
                gson.fromJson<List<PremiumPlan>>(
                    it,
                    object : TypeToken<List<PremiumPlan>>() {}.type
                )
            }
        } catch (e: Exception) {
            // Returning an empty list rather than null lets callers iterate without null checks.
            emptyList()
        }
    }

    /**
     * No fallback is applied here, so the cached value is whatever ConfigReader.read returns for
     * this key, which callers must be prepared to find null.
     */
    val subscriptionConfig by lazy {
        ConfigReader.read("SUBSCRIPTION_CONFIG", SubscriptionConfig::class.java)
    }

    /**
     * Builds the tool list in this order: parse SERVICES_CONFIG_V2, keep enabled entries, convert
     * each with toSnapService, then drop ids that AppUtils.isKnownToolId rejects. The result is
     * cached after the first access. For example, a config with two entries, one disabled and one
     * with an unknown id, filters down to nothing, which triggers the throw below and so the
     * hard-coded list.
     */
    @JvmStatic
    val services: List<SnapService> by lazy {
        try {
            FirebaseRemoteConfig.getInstance().getString("SERVICES_CONFIG_V2").let {
                gson.fromJson<List<ServiceConfig>>(
                    it,
                    object : TypeToken<List<ServiceConfig>>() {}.type
                )
            }.filter { it.isEnabled }
                .map { it.toSnapService() }
                .filter { AppUtils.isKnownToolId(it.service) }
                .also {
                    if (it.isEmpty()) {
                        // Turns an empty filtered result into the same fallback path as a parse
                        // failure, so the list is never empty.
                        throw IllegalStateException("Services must not empty!")
                    }
                }
        } catch (e: Exception) {
            // Fallback of 13 services: four in Section.TIER1 and nine in Section.TIER2. It is not
            // passed through the enabled or isKnownToolId filters, so every entry here is returned
            // as written.
            listOf(
                SnapService(
                    "remove_object",
                    R.drawable.ic_remove_object,
                    R.string.home_subtitle_remove,
                    R.string.banner_removal_title,
                    true,
                    Section.TIER1,
                    true,
                    null,
                    null,
                    Tag.HOT,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "remove_background",
                    R.drawable.ic_remove_bg,
                    R.string.home_subtitle_remove_background,
                    R.string.banner_remove_background_title,
                    true,
                    Section.TIER1,
                    false,
                    null,
                    null,
                    Tag.NEW,
                    MediaType.PHOTO, true
                ),

                SnapService(
                    "enhance_image",
                    R.drawable.ic_enhance_image,
                    R.string.home_subtitle_enhance,
                    R.string.banner_enhance_title,
                    true,
                    Section.TIER1,
                    true,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "enhance_video",
                    R.drawable.ic_video_enhancer_black_32dp,
                    R.string.video_enhancer_title,
                    R.string.video_enhancer_home_title,
                    true,
                    Section.TIER1,
                    true,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.VIDEO,
                    true
                ),

                SnapService(
                    "anime",
                    R.drawable.ic_ai_art,
                    R.string.home_subtitle_anime,
                    R.string.banner_anime_title,
                    true,
                    Section.TIER2,
                    true,
                    null,
                    null,
                    Tag.NEW,
                    MediaType.PHOTO, true
                ),

                SnapService(
                    "restyle",
                    R.drawable.ic_effect_tool,
                    R.string.home_subtitle_restyle,
                    R.string.banner_restyle_title,
                    true,
                    Section.TIER2,
                    true,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "sky_wizard",
                    R.drawable.ic_sky,
                    R.string.home_subtitle_sky_wizard,
                    R.string.home_subtitle_sky_wizard,
                    true,
                    Section.TIER2,
                    false,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "passport_maker",
                    R.drawable.ic_passport_maker,
                    R.string.home_all_tool_passport_maker,
                    R.string.home_all_tool_passport_maker,
                    true,
                    Section.TIER2,
                    true,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "restoration",
                    R.drawable.ic_restoration,
                    R.string.home_subtitle_restore,
                    R.string.home_subtitle_restore,
                    true,
                    Section.TIER2,
                    false,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "editor",
                    R.drawable.ic_editor_32,
                    R.string.home_subtitle_editor,
                    R.string.banner_editor_title,
                    true,
                    Section.TIER2,
                    true,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, false
                ),
                SnapService(
                    "remove_text",
                    R.drawable.ic_remove_text,
                    R.string.auto_ai_tab_text,
                    R.string.auto_ai_tab_text,
                    false,
                    Section.TIER2,
                    false,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "remove_wire",
                    R.drawable.ic_remove_line,
                    R.string.auto_ai_tab_wire,
                    R.string.auto_ai_tab_wire,
                    false,
                    Section.TIER2,
                    false,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.PHOTO, true
                ),
                SnapService(
                    "filters",
                    R.drawable.ic_filter_30dp,
                    R.string.editor_preview_tab_Filters,
                    R.string.editor_preview_tab_Filters,
                    false,
                    Section.TIER2,
                    false,
                    null,
                    null,
                    Tag.NONE,
                    MediaType.VIDEO,
                    false
                )
            )
        }
    }

    /**
     * Cached once; a missing or unparseable KEY_SNAP_BG_EDITOR_CONFIG falls back to a
     * default-constructed MelvoVanEditorConfig. The lazy properties below follow the same
     * read-or-default pattern with their own keys.
     */
    val melvoVanEditorConfig: MelvoVanEditorConfig by lazy {
        ConfigReader.read(
            "KEY_SNAP_BG_EDITOR_CONFIG",
            MelvoVanEditorConfig::class.java
        ) ?: MelvoVanEditorConfig()
    }

    val melvoVanHomeConfig: MelvoVanHomeConfig by lazy {
        ConfigReader.read(
            "SNAP_BG_HOME_CONFIG",
            MelvoVanHomeConfig::class.java
        ) ?: MelvoVanHomeConfig()
    }

    /**
     * Like the other lazy configs, later fetches do not change this value within the same process.
     */
    val filterConfig by lazy {
        ConfigReader.read(
            "FILTER_CONFIG",
            FilterConfig::class.java
        ) ?: FilterConfig()
    }

    val norviTraPreviewConfig by lazy {
        ConfigReader.read(
            "KEY_PASSPORT_MAKER_PREVIEW_CONFIG",
            NorviTraPreviewConfig::class.java
        ) ?: NorviTraPreviewConfig()
    }

    val norviTraHomeConfig by lazy {
        ConfigReader.read(
            "KEY_PASSPORT_MAKER_HOME_CONFIG",
            NorviTraHomeConfig::class.java
        ) ?: NorviTraHomeConfig()
    }

    val norviTraEditorConfig by lazy {
        ConfigReader.read(
            "KEY_PASSPORT_MAKER_EDITOR_CONFIG",
            NorviTraEditorConfig::class.java
        )
            ?: NorviTraEditorConfig()
    }

    /**
     * Order matters. The settings are applied and awaited before fetchAndActivate, so the new
     * minimum interval governs this fetch. The interval comes from getFetchConfig, which reads the
     * values active before this fetch: fetchIntervalInHours = 12 gives 43200 seconds, and null
     * gives 0, which permits a fetch on every call. syncUserProperties runs only after a
     * successful activation, so it sees the new values.
     */
    suspend fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Settings builder carrying the minimum fetch interval in seconds
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            settingsBuilder.setMinimumFetchIntervalInSeconds(
                TimeUnit.HOURS.toSeconds(getFetchConfig().fetchIntervalInHours ?: 0L)
            )
            remoteConfig.setConfigSettingsAsync(
                settingsBuilder.build()
            ).kotlinAwaitResult()
            remoteConfig.fetchAndActivate().kotlinAwaitResult()
            syncUserProperties()
        } catch (e: Exception) {
            // Any failure in settings, fetch or sync is logged and swallowed. The caller cannot
            // tell success from failure, and user properties are not synced on that path.
            AppLogs.logException(e)
            val message = "Something went wrong when setting up firebase, reason " + e.message
            AppLogs.tag("LogService")
            AppLogs.e(null, message)
        }
    }

    /**
     * Ads are on only when the parsed VERSION_ENABLE_ADMOB version code is at least that of 6.9.0
     * and the user is not premium. Both conditions are re-evaluated on each call.
     */
    fun isAdmobEnabled(): Boolean =
        AppUtils.parseVersionCode("6.9.0") <=
                AppUtils.parseVersionCode(FirebaseRemoteConfig.getInstance().getString("VERSION_ENABLE_ADMOB")) &&
                !AppPrefs.isPremium()

    /**
     * First publishes ads_enabled as the string "true" or "false". It then copies every remote
     * value named in DYNAMIC_USER_PROPERTY_KEYS_CONFIG into an analytics user property of the same
     * name. If that config or its keys list is null, only ads_enabled is set.
     */
    fun syncUserProperties() {
        AnalyticsProvider.getAnalytics().setUserProperty(
            "ads_enabled",
            isAdmobEnabled().toString()
        )
        ConfigReader.read(
            "DYNAMIC_USER_PROPERTY_KEYS_CONFIG",
            UserPropertyConfig::class.java
        )?.keys?.forEach {
            val value = FirebaseRemoteConfig.getInstance().getString(it)
            // Empty strings are skipped so that a key with no value does not overwrite an existing
            // user property.
            if (value.isNotEmpty()) {
                AnalyticsProvider.getAnalytics().setUserProperty(it, value)
            }
        }
    }

    /**
     * The getters from here down re-read their key on every call, so they reflect the latest
     * activated config without caching. When the value is absent or unparseable, this one returns
     * AnimeTransformConfig(false).
     */
    fun getAnimeTransformConfig(): AnimeTransformConfig =
        ConfigReader.read("ANIME_TRANSFORM_CONFIG", AnimeTransformConfig::class.java)
            ?: AnimeTransformConfig(false)

    fun getProfilePhotoConfig(): ProfilePhotoConfig =
        ConfigReader.read("KEY_PROFILE_PHOTO_CONFIG", ProfilePhotoConfig::class.java)
            ?: ProfilePhotoConfig()

    /**
     * Default when the key is absent or unparseable: RestorationConfig(1200, 1600, false).
     */
    fun getRestorationConfig(): RestorationConfig =
        ConfigReader.read("RESTORATION_CONFIG", RestorationConfig::class.java)
            ?: RestorationConfig(1200, 1600, false)

    /**
     * Called by fetchRemoteConfig before the fetch, so it always sees the previously activated or
     * default values; the key is the imported constant as it stands.
     */
    @JvmStatic
    fun getFetchConfig(): FetchConfig =
        ConfigReader.read(sCBWYJlKrkTPGC.ODccZyAJzRFC, FetchConfig::class.java)
            ?: FetchConfig.defaultConfig

    /**
     * Parses s into class c, returning null instead of throwing on any parse error.
     */
    fun parseJson(c: Class<*>, s: String): Any? = try {
        gson.parse(c, s)
    } catch (e: Exception) {
        null
    }

    fun getEnhanceImageConfig(): EnhanceImageConfig =
        ConfigReader.read(
            "ENHANCE_IMAGE_CONFIG",
            EnhanceImageConfig::class.java
        ) ?: EnhanceImageConfig.defaultConfig

    fun getVideoEnhancerConfig(): VideoEnhancerConfig =
        ConfigReader.read(
            "ENHANCE_VIDEO_CONFIG",
            VideoEnhancerConfig::class.java
        ) ?: VideoEnhancerConfig.default

    /**
     * Fallback values 2000, 4000 and 600 are passed positionally to SkyWizardConfig.
     */
    fun getSkyWizardConfig(): SkyWizardConfig =
        ConfigReader.read("SKY_WIZARD_CONFIG", SkyWizardConfig::class.java)
            ?: SkyWizardConfig(2000, 4000, 600)

    fun getRemoveBgConfig(): RemoveBgConfig =
        ConfigReader.read(
            "REMOVE_BACKGROUND_CONFIG",
            RemoveBgConfig::class.java
        ) ?: RemoveBgConfig(2000, 3000)

    @JvmStatic
    fun getRemoveObjectConfig(): RemoveObjectConfig =
        ConfigReader.read("REMOVE_OBJECT_CONFIG", RemoveObjectConfig::class.java)
            ?: RemoveObjectConfig.default

    /**
     * No default here, so callers receive null when the key is missing or unparseable.
     */
    fun getOnboardingPlanConfig(): OnboardingPlanConfig? =
        ConfigReader.read("ONBOARDING_PLAN_CONFIG", OnboardingPlanConfig::class.java)

    /**
     * Same contract as above: a null result means no usable VERSION_CONFIG.
     */
    @JvmStatic
    fun getVersionConfig(): VersionConfig? =
        ConfigReader.read("VERSION_CONFIG", VersionConfig::class.java)

    @JvmStatic
    fun getOneDeviceConfig(): OneDeviceConfig =
        ConfigReader.read("ONDEVICE_CONFIG", OneDeviceConfig::class.java)
            ?: OneDeviceConfig.default

    /**
     * The fallback has the first flag false, four null fields, and "count_down" and "popup" as its
     * last two values.
     */
    fun getLimitedDealConfig(): LimitedDealConfig = ConfigReader.read("LIMITED_DEAL", LimitedDealConfig::class.java)
        ?: LimitedDealConfig(false, null, null, null, null, "count_down", "popup")

    /**
     * Resolves through getRemoveObjectConfig, so 1200 is used when the remote value, or
     * RemoteObjectConfig.default, leaves standardDimension null.
     */
    @JvmStatic
    fun getStandardDimension2(): Int = getRemoveObjectConfig().standardDimension ?: 1200

    /**
     * The fallback sets every field to null, including limitUsageServices, so callers must treat
     * each field as optional.
     */
    @JvmStatic
    fun getDailyLimitUsageConfig(): DailyLimitUsageConfig =
        ConfigReader.read("DAILY_LIMIT_USAGE", DailyLimitUsageConfig::class.java)
            ?: DailyLimitUsageConfig(null, null, null, null, null, null, null, null, null, limitUsageServices = null)

    /**
     * Not cached: each call re-reads and re-parses the remote template list.
     */
    fun getWhiteTemplates(): List<Template> {
        val type = object : TypeToken<List<Template>>() {}.type
        return try {
            gson.fromJson<List<Template>>(
                FirebaseRemoteConfig.getInstance().getString("ANDROID_SNAP_BG_HOME_WHITE_TEMPLATE"),
                type
            )!!.also {
                // A null parse result (via !!) or an empty list both throw, sending control to the
                // bundled raw resource.
                if (it.isEmpty()) throw IllegalStateException("Empty Template")
            }
        } catch (e: Exception) {
            // Parses the bundled white_templates resource. This second parse is outside any try,
            // so its exceptions reach the caller.
            gson.fromJson<List<Template>>(
                AppUtils.readRawResource(
                    IxveLioApplication.getInstance().resources,
                    R.raw.white_templates
                ),
                type
            )!!
        }
    }

}
