package ixvelio.app.remove.screen.profilephoto

import android.net.Uri
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.data.SaveImageResult

/** What the profile-photo screen does with its saved photo next (ProfilePhotoCallbacks kind 1). */
enum class EditorUiState { NONE, DOWNLOAD, SHARE }

/**
 * The profile-photo screen's state, under the name ProfilePhotoCallbacks reads it by: the result the
 * screen hands back (uri), the pending action on the saved photo (kind, result), the backend's styles,
 * the picked style and its generated photo (a file path), the loader and the retry.
 */
data class LogoRemoveDialog(
    val uri: Uri? = null,
    val kind: EditorUiState = EditorUiState.NONE,
    val result: SaveImageResult? = null,
    val styles: List<Effect> = emptyList(),
    val styleId: String? = null,
    val outputFilePath: String? = null,
    val loading: Boolean = false,
    val hasError: Boolean = false,
)
