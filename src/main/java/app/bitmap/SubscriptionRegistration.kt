/*
 * Registers a device with the subscription backend by forwarding the given details to
 * repository.api.register, with the platform fixed to "android", and returns that call's result.
 */
package app.bitmap

import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun registerSubscription(
    repository: SubscriptionRepository,
    deviceId: String,
    appVersion: String,
    country: String,
    timestamp: Long,
    phoneName: String,
    osVersion: String,
    buildId: String,
    sdkVersion: Int,
    installId: String,
) = repository.api.register(
    deviceId,
    "android",
    appVersion,
    country,
    timestamp,
    phoneName,
    osVersion,
    buildId,
    sdkVersion,
    installId
)
