/*
 * Collects device, region, time and app details, joins them with "|" and hashes the text with MD5.
 * It then passes the fields and the hex digest to registerSubscription through
 * AppUtils.collectOnIo. The order of fields in the list decides the digest. Any exception while
 * building or sending the payload is caught and logged, not thrown to the caller.
 */
package app.bitmap

import android.os.Build
import android.provider.Settings
import tg.AppContext
import app.imageutil.AppPrefs
import app.util.AppUtils
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * Builds a signed device payload and submits the purchase acknowledgement.
 */
class PurchaseAcknowledger(
    private val channel: String,
    private val repository: SubscriptionRepository,
) {
    suspend fun acknowledge() {
        try {
            // getString may return null. joinToString then writes the text "null" into the
            // payload.
            val deviceId = Settings.Secure.getString(repository.context.contentResolver, Settings.Secure.ANDROID_ID)
            val prefs = IxveLioApplication.instance
            val regionCode =
                AppPrefs.getStringPref(AppContext.getContext(), "COUNTRY_CODE")
                    ?: Locale.getDefault().country
            // Whole seconds, truncated: 12_345 ms becomes 12.
            val timestamp = System.currentTimeMillis() / 1000
            val deviceModel: String = Build.MODEL
            val androidVersion = Build.VERSION.RELEASE
            val osPlatform = "android"
            val versionName = "6.9.0"
            // The order here is part of the hash input, so reordering or adding items changes the
            // digest.
            val data = listOf(
                deviceId,
                osPlatform,
                channel,
                regionCode,
                timestamp,
                deviceModel,
                androidVersion,
                versionName
            )
            val signature = data.joinToString("|")
            val salt = MessageDigest.getInstance("MD5").digest(signature.toByteArray(Charsets.UTF_8))
                .let {
                    // Signum 1 keeps the number non-negative. Leading zero digits are dropped, so
                    // a digest whose first byte is 0x0f gives 31 hex digits before the 32 passed
                    // on below.
                    BigInteger(1, it).toString(16)
                }.let { fo.l_2.G0(it, 32) }

            // Despite its name, this holds the registration call, which runs only when collectOnIo
            // invokes it.
            val currentTimeMillis: suspend () -> Any? = {
                registerSubscription(
                    repository,
                    deviceId,
                    channel,
                    regionCode,
                    timestamp,
                    deviceModel,
                    androidVersion,
                    versionName,
                    sdkVersion = 0,
                    installId = salt,
                )
            }
            AppUtils.collectOnIo(currentTimeMillis)
        } catch (e: Exception) {
            // Failures are reported here, and acknowledge then returns normally.
            val logger = vu.c_2.a
            logger.i("LogService")
            logger.e(e, "Unable to submit acknowledgePurchase")
            logger.f(e)
        }
    }

}
