/*
 * Gson-mapped response that pairs an image id with its image string.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RetouchResponse(
    @b_2("image_id") val imageId: String,
    @b_2("image") val image: String,
)
