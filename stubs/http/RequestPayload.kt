// Stands in for http.RequestPayload, the renamed okhttp3.RequestBody factory (a file's body of a media type).
package http

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object RequestPayload {
    @JvmStatic
    fun fromFile(file: File, contentType: MediaType?): RequestBody = file.asRequestBody(contentType)
}
