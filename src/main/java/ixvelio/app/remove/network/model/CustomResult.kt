/*
 * Models a network call's outcome as either a success holding a value or an error holding an
 * internal code, the exception and an optional status code, retry delay and raw body. The raw body
 * is kept as text and turned into an ErrorMessage only when errorMessage is read, using the JSON
 * keys "error" and "error_code".
 */
package ixvelio.app.remove.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.strings2.TVwow

/**
 * Because T is declared out, Error can extend CustomResult<Nothing> and still be returned wherever
 * any CustomResult<T> is expected.
 */
sealed class CustomResult<out T> {
    data class Success<T>(val data: T) : CustomResult<T>()
    data class Error(
        val errorCode: Int,
        val exception: Exception,
        val statusCode: Int? = null,
        val retryAfter: Long? = null,
        val errorBody: String? = null
    ) : CustomResult<Nothing>() {
        // Parses the error body; yields null when it cannot be read as an ErrorMessage.
        val errorMessage: ErrorMessage?
            get() {
                return try {
                    // A new Gson parses the body again on every read, and the result is not
                    // cached; malformed JSON throws and is caught below.
                    Gson().fromJson<ErrorMessage>(errorBody, object : TypeToken<ErrorMessage>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }

        /**
         * Every property is listed in declaration order, so new properties must be added here by
         * hand.
         */
        override fun toString(): String {
            return "Error(errorCode=" + errorCode + ", exception=" + exception + TVwow.mFUXBLBLPICq +
                statusCode + ", retryAfter=" + retryAfter + ", errorBody=" + errorBody + ")"
        }
    }

    data class ErrorMessage(
        @SerializedName("error")
        val message: String?,
        @SerializedName("error_code")
        val errorCode: Int?,
    )
}
