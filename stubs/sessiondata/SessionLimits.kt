// Stands in for Crashlytics' Settings.SessionData under R8's name (firebase-crashlytics is not on the class path).
package sessiondata

class SessionLimits(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)
