package app.action

import android.view.View
import app.typed.FragmentScope
import com.android.billingclient.api.b_2
import com.bumptech.glide.c_2

class WatermarkSetupJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        b_2.z(200)
        // Nothing to set up when the layout has no watermark container
        val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container) ?: return
        val wmContainer = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
        if (wmContainer != null) {
            // A click opens the watermark dialog through arity 0.
            FragmentScope.setOnClick(wmContainer, WatermarkLambda(0, activity))
        }
        // Arity 1 shows the container for true and removes it from layout for false.
        c_2.N(activity.getActivityViewModel().watermarkEnabled, activity, WatermarkLambda(1, activity))
    }
}
