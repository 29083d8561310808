/*
 * Counts one use of a named feature in the stored save counter for non-premium users. It reads the
 * current SaveCounter from the view model, copies it with the field matching the action raised by
 * one, and writes that copy through AppPrefs.
 */
package app.action

import app.imageutil.AppPrefs
import ixvelio.app.remove.data.SaveCounter
import vm.uW.puXzV

class UpdateSaveCounterJob(
    private val viewModel: PremiumViewModel,
    private val action: String
) {
    suspend fun run() {
        // Premium users are never counted, so nothing is read or written for them.
        if (AppPrefs.isPremium()) return
        // Without a counter in the view model there is nothing to copy, so the job ends here.
        val current: SaveCounter = viewModel.saveCounter ?: return
        // Only the field matching the action gains one, and an unknown action saves an unchanged
        // copy. Nullable fields start from 0, e.g. melvoVan null becomes 1.
        val newCounter = current.copy(
            removeObject = if (action == "remove_object") current.removeObject + 1 else current.removeObject,
            enhanceImage = if (action == "enhance_image") current.enhanceImage + 1 else current.enhanceImage,
            restyle = if (action == "restyle") current.restyle + 1 else current.restyle,
            anime = if (action == "anime") current.anime + 1 else current.anime,
            removeBackground = if (action == "remove_background") current.removeBackground + 1 else current.removeBackground,
            skyWizard = if (action == "sky_wizard") current.skyWizard + 1 else current.skyWizard,
            restoration = if (action == puXzV.HRItLrkvQ) current.restoration + 1 else current.restoration,
            norviTra = if (action == "passport_maker") current.norviTra + 1 else current.norviTra,
            editor = if (action == "editor") current.editor + 1 else current.editor,
            melvoVan = if (action == "snap_bg") (current.melvoVan ?: 0) + 1 else current.melvoVan,
            enhanceVideo = if (action == "enhance_video") (current.enhanceVideo ?: 0) + 1 else current.enhanceVideo,
            editorPreview = if (action == "editor_preview") (current.editorPreview ?: 0) + 1 else current.editorPreview
        )
        // The whole copy is stored, so untouched fields keep their values, e.g. action "restyle"
        // with restyle 3 saves 4 and leaves every other count as it was.
        AppPrefs.saveCounter(newCounter)
    }
}
