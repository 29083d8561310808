/*
 * Kept config holders for the passport screens; only the preview's has a field, null unless given.
 */
package ixvelio.app.remove.norvitra.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NorviTraPreviewConfig(
    @b_2("show_guideline")
    val showGuideline: Boolean? = null,
)

@Keep
class NorviTraHomeConfig

@Keep
class NorviTraEditorConfig
