/*
 * Gson-mapped, parcelable template category whose derived properties choose a display title and an
 * aspect-ratio label for its templates.
 */
package ixvelio.app.remove.melvovan.data

import android.os.Parcelable
import androidx.annotation.Keep
import app.premium.PremiumUiUtils
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.template.Template
import app.util.AppUtils
import java.util.Locale

@Keep
@Parcelize
data class MelvoVanHomeTemplateCategory(
    @JsonKey("section")
    val section: String? = null,
    @JsonKey("id")
    val id: String,
    @JsonKey("title_resource_id")
    val titleIdName: String? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("templates")
    val items: List<Template>?,
    @JsonKey("badge")
    val badge: String? = null,
    @JsonKey("grid_col")
    val col: Float? = null
) : Parcelable {

    val gridCol get() = col?.toString()

    /**
     * The title comes from the string resource named by titleIdName, else title, else section. For
     * section, the text is split on underscores, the words "template" and "title" are dropped in
     * any case, and each remaining word is capitalized. For example, "new_template_hot" gives "New
     * Hot", and a null section gives an empty string.
     */
    val titleName: String
        get() = AppUtils.getStringResourceByName(IxveLioApplication.appContext, titleIdName)
            ?: title ?: run {
                val ignoredWords = listOf("template", "title")
                (section ?: "").split("_")
                    .filter { it.lowercase(Locale.ROOT) !in ignoredWords }
                    .joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
            }

    val maxDimension: String
        get() {
            // Picks the template with the smallest aspect-ratio value and returns its label. "3.5"
            // is returned when items is null or empty, or when the label is null.
            val maxItemRatio = items?.minByOrNull { template ->
                PremiumUiUtils.getAspectRatioValue(template)
            } ?: return "3.5"
            return PremiumUiUtils.getAspectRatioLabel(maxItemRatio) ?: "3.5"
        }
}
