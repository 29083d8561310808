package enhance

import android.view.View
import androidx.core.view.isVisible
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

/**
 * The enhance screen's buttons, by [kind]: 0 close, 1 enhance, 2 pick another image, 3 compare
 * with the original, 4 retry after an error, 7 to 9 the tutorial's model options 1 to 3, 10 the
 * tutorial's finish button, 11 a tap on the tutorial's backdrop.
 */
class EnhanceClickListener(val activity: EnhanceImageActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.viewModel.enhance()
            2 -> activity.imagePickerLauncher.launch(null)
            3 -> activity.binding.overlayView.isVisible = true
            4 -> {
                activity.binding.btnRetry.isVisible = false
                activity.viewModel.enhance()
            }
            7, 8, 9 -> activity.viewModel.chooseOption(kind - 7)
            10 -> activity.hideTutorial()
            // The backdrop takes the tap so that it does not reach the screen below.
            11 -> Unit
        }
    }
}
