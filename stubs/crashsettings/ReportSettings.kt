// Stands in for Crashlytics' Settings under R8's name (firebase-crashlytics is not on the class path): when the settings expire, the session limits, the feature flags and the on-demand upload rate and backoff.
package crashsettings

import resource.FeatureFlags
import sessiondata.SessionLimits

class ReportSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionLimits: SessionLimits,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
