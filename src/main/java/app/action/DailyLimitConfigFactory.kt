package app.action

import app.bitmap.RemoteConfig
import ixvelio.app.remove.data.DailyLimitUsageConfig

/** Builds the free users' daily limits from Remote Config ("DAILY_LIMIT_USAGE"). */
object DailyLimitConfigFactory : () -> DailyLimitUsageConfig {
    override fun invoke(): DailyLimitUsageConfig = RemoteConfig.getDailyLimitUsageConfig()
}
