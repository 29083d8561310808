package base

import android.content.ContentResolver
import android.net.Uri
import androidx.activity.ComponentActivity
import app.bitmap.BitmapUtils
import enhance.MediaViewModel
import ixvelio.app.remove.screen.video.enhance.createViewModel

/**
 * Builds a screen's view model on first use; by [kind]: 10 the enhance screen's, which starts from
 * the image the screen was opened with (its "uri" extra): a file as it is, any other URI (the
 * picker's gallery photo or sample) copied into a temp file first; without one (the editor
 * preview's tools), the temp image the preview copied.
 */
class ActivityViewModelInitializer(val activity: ComponentActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> activity.createViewModel<MediaViewModel>().also { model ->
            if (model.mainImagePath == null) {
                val uri = activity.intent.getParcelableExtra<Uri>("uri")
                model.mainImagePath = if (uri == null || uri.scheme == ContentResolver.SCHEME_FILE) {
                    uri?.path ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.path
                } else {
                    BitmapUtils.copyUriToTempFile(uri, 5500)?.path
                }
            }
        }
        else -> null
    }
}
