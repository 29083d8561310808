package ixvelio.app.remove.melvovan.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
class MelvoVanEditorConfig

/** The melvovan home's settings from Remote Config; an absent field keeps the app's default. */
@Keep
@Parcelize
data class MelvoVanHomeConfig(
    val columnCount: Int? = null,
    val maxTemplatesPerCategory: Int? = null,
    val maxCategories: Int? = null,
    val isShowSeeAll: Boolean? = null,
    val thumbnailWidth: Int? = null,
    val thumbnailHeight: Int? = null,
    val cornerRadius: Int? = null,
    val defaultCategoryId: String? = null,
    val isShowGenerateBackground: Boolean? = null,
) : Parcelable
