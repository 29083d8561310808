/*
 * Fills the edit-background UI state in two phases. First it publishes static categories at once:
 * a Color category of fixed color strings and an empty upload Photo category, with the transparent
 * color preselected. Then it fetches remote backgrounds and turns them into non-upload Photo
 * categories. These are appended after the current list, published again, and followed by a call
 * to viewModel.onBackgroundsLoaded.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import com.google.android.gms.places_placereport.qqf.ZTwFVB
import kotlinx.coroutines.flow.updateAndGet
import ixvelio.app.remove.R
import ixvelio.app.remove.data.BackgroundResponse
import ixvelio.app.remove.network.model.CustomResult
import app.util.AppUtils

class LoadBackgroundsCoroutine(
    private val viewModel: EditBackgroundViewModel,
) {
    suspend fun run() {
        // "#00000000" uses the #AARRGGBB form with zero alpha, so it is fully transparent.
        val editBgList = listOf(
            "#00000000", "#000000", "#FFFFFF", "#967BB6", "#9B4F96", "#DA70D6", "#FFC0CB",
            "#FFDAB9", "#FF7F50", "#FFA07A", "#FFD700", ZTwFVB.HagjZRkoZrhyl, "#7FFF00", "#00FF00",
            "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
        )

        val staticCategory = listOf(
            BackgroundType.Color(viewModel.context.getString(R.string.edit_background_category_color), editBgList),
            BackgroundType.Photo(
                viewModel.context.getString(R.string.edit_background_category_upload), emptyList(), true
            ),
        )

        // This preselects the transparent color within the Color category before the network call
        // starts.
        viewModel.uiState.updateAndGet {
            // 3061 keeps every field but backgroundTypes, selectedItemId and backgroundInfo.
            EditBackgroundUiModel.`copy$default`(it, null, staticCategory, 0, Pair(staticCategory.first(), "#00000000"), 0f, 0f, null, null, false, null, null, null, 3061)
        }

        // Any result that is not Success gives an empty category list, so only the static
        // categories remain.
        val response = AppUtils.runScoped { viewModel.repository.fetchBackgrounds() }

        // This is a worked example. Two "Nature" entries with the same url collapse to one, and a
        // null category becomes a Photo category titled "". groupBy keeps categories in first-seen
        // order.
        val categories = ((response as? CustomResult.Success<*>)?.data as BackgroundResponse?)
            ?.backgrounds
            ?.distinctBy { it.url }
            ?.groupBy { it.category }
            .orEmpty()
            .map { (category, images) ->
                val imageCategory = BackgroundType.Photo( category ?: "", images, false )
                imageCategory
            }

        val combined = buildList {
            // This reads the state published above, so the static categories stay at the front of
            // the list.
            addAll(viewModel.uiState.value.backgroundTypes ?: emptyList())
            addAll(categories)
        }

        viewModel.uiState.updateAndGet {
            EditBackgroundUiModel.`copy$default`(it, null, combined, 0, null, 0f, 0f, null, null, false, null, null, null, 4093)
        }

        viewModel.onBackgroundsLoaded()
    }
}
