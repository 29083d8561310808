/*
 * Obtains a Play Integrity token in two suspending stages: it first prepares a standard token
 * provider, then requests a token bound to a request hash built from the package name, a fixed
 * version string and the current time. Each stage wraps a Play task in a cancellable coroutine
 * that its success or failure listener resumes.
 */
package auth

import android.content.Context
import android.util.Base64
import app.passport.ui.TextCharsets
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogs
import com.google.gson.JsonNull as ImagePickerListener
import com.google.gson.JsonObject as EditorUiState
import com.google.gson.JsonPrimitive as LogoRemoveDialog
import kotlin.coroutines.resume

class IntegrityTokenFetcher(val context: Context) {

    suspend fun fetchToken(): String? {
        val integrityManager = IntegrityManagerFactory.createStandard(context)
        val integrityTokenProvider =
            suspendCancellableCoroutine<StandardIntegrityManager.StandardIntegrityTokenProvider?> { ctx ->
                val prepareIntegrityTokenRequest =
                    StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(0L)
                        .build()
                val task = integrityManager.prepareIntegrityToken(prepareIntegrityTokenRequest)
                task.addOnSuccessListener { ctx.resume(it) }
                task.addOnFailureListener { ctx.resume(null) }
            }

        // A failed preparation returns an empty string here, while a failed token request later
        // returns null, so callers see two different non-token results.
        if (integrityTokenProvider == null) return ""

        val requestBuilder =
            StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
        // The request hash is the Base64 form of package name, app version and timestamp
        val requestData = EditorUiState()
        val packageName = context.packageName
        // A null package name is stored as a JSON null rather than left out, so the field is
        // always present in the serialized object.
        requestData.add(
            "package_name",
            if (packageName == null) ImagePickerListener.INSTANCE else LogoRemoveDialog(packageName)
        )
        requestData.add("version", LogoRemoveDialog("6.9.0"))
        // The millisecond timestamp changes the hash from one call to the next unless two calls
        // fall in the same millisecond.
        requestData.add("timestamp", LogoRemoveDialog(System.currentTimeMillis()))
        // Base64.DEFAULT adds padding and line breaks, and the hash is passed to setRequestHash
        // with them as they are.
        val dataEncoded = Base64.encodeToString(
            requestData.toString().toByteArray(TextCharsets.primary),
            Base64.DEFAULT
        )
        val logger = AppLogs.logger
        logger.tag("LogService")
        logger.log(dataEncoded)
        // The request builder is finished only here, once the hash exists; on success the
        // coroutine resumes with the response's token string.
        val integrityToken = suspendCancellableCoroutine<String?> { ctx ->

            val integrityTokenResponse =
                integrityTokenProvider.request(requestBuilder.setRequestHash(dataEncoded).build())
            integrityTokenResponse.addOnSuccessListener { ctx.resume(it.token()) }
            integrityTokenResponse.addOnFailureListener { ctx.resume(null) }
        }
        return integrityToken
    }
}
