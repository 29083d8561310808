/*
 * Gson maps the JSON field "enable" here; @Keep stops shrinking renaming it.
 */
package app.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AnimeTransformConfig(
    @b_2("enable")
    val enable: Boolean,
)
