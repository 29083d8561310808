@file:JvmName("SaveQuota")

package app.common

import app.anime.result.AnimeResultViewModel
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs

/** Whether a free user has used up today's saves with tool (premium users never have). */
fun AnimeResultViewModel.isCounterExceeded(tool: String): Boolean {
    if (AppPrefs.isPremium()) return false
    val limit = RemoteConfig.getDailyLimitUsageConfig().getCounter(tool) ?: return false
    return AppPrefs.getSaveCounter().getCounter(tool) >= limit
}
