// Stands in for multipart.Parts, the renamed okhttp3.MultipartBody.Part factory (a form field with a file name).
package multipart

import okhttp3.MultipartBody
import okhttp3.RequestBody

object Parts {
    @JvmStatic
    fun formData(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
