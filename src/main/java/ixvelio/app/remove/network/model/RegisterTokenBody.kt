/*
 * Gson request body for registering a device token. Only deviceId has to be passed in. The other
 * fields default to the device's OS release and model, the default locale's country, and fixed
 * strings.
 */
package ixvelio.app.remove.network.model

import android.os.Build
import androidx.annotation.Keep
import java.util.Locale
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RegisterTokenBody(
    @b_2("deviceId") val deviceId: String,
    @b_2("code") val code: String = "99702",
    @b_2("version") val version: String = "6.9.0",
    @b_2("os_version") val osVersion: String = Build.VERSION.RELEASE,
    @b_2("phone_name") val phoneName: String = Build.MODEL,
    @b_2("country") val country: String = Locale.getDefault().country,
    @b_2("referrer") val referrer: String = "",
)
