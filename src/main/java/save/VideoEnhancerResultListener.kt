package save

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/** The video enhancer's answers to its sheets; kind 2, the save-result sheet closing, closes the screen. */
class VideoEnhancerResultListener(private val activity: VideoEnhancerActivity, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            else -> activity.finish()
        }
    }
}
