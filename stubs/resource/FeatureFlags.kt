// Stands in for Crashlytics' Settings.FeatureFlagData under R8's name (firebase-crashlytics is not on the class path).
package resource

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
