/*
 * Callable action for the enhance screen that either closes the screen or hides its overlay,
 * depending on the type given at construction.
 */
package enhance

import android.view.View
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceActivityAction(val activity: EnhanceImageActivity,
                            val type: Int) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Both outer branches repeat the same inner choice, so only whether type is 0 matters: 0
        // finishes the activity, and type 3 hides the overlay.
        when(type) {
            0 -> {
                when(type) {
                    0 -> {
                        activity.finish()
                    }
                    else -> {
                        activity.binding.overlayView.visibility = View.GONE
                    }
                }
            }
            else -> {
                when(type) {
                    0 -> {
                        activity.finish()
                    }
                    else -> {
                        activity.binding.overlayView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
