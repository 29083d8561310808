package base

import android.net.Uri
import androidx.activity.ComponentActivity
import enhance.MediaViewModel
import ixvelio.app.remove.screen.video.enhance.createViewModel

/**
 * Builds a screen's view model on first use; by [kind]: 10 the enhance screen's, which starts from
 * the image file the screen was opened with (its "uri" extra).
 */
class ActivityViewModelInitializer(val activity: ComponentActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> activity.createViewModel<MediaViewModel>().also { model ->
            if (model.mainImagePath == null) {
                model.mainImagePath = activity.intent.getParcelableExtra<Uri>("uri")?.path
            }
        }
        else -> null
    }
}
