/*
 * Shows the image passed as the launching intent's stream URI above a grid of services taken from
 * remote config. The screen closes when the close button or any service tile is tapped. onCreate
 * builds the service list once and feeds it to an Epoxy-driven RecyclerView on a 12-span grid,
 * then loads the image with Coil, marks the picker as closed and logs an analytics event. The
 * companion's addServiceModel adds one tile per service, and a click on any tile sets result
 * DEFAULT_REQUEST_CODE and finishes the activity.
 */
package ixvelio.app.remove.screen.share

import analytics.Analytics
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.airbnb.epoxy.EpoxyController
import app.bitmap.RemoteConfig
import app.action.BaseActivity
import databinding.ActivityShareImageBinding
import servicelist.ServiceCallback
import servicelist.serviceView
import app.subscription.SnapService
import sharing.getStreamUri

class ShareImageToIxveLioActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShareImageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Keeps only services flagged for the saved-success popup and drops repeats by their
        // service key, which the tile ids below rely on.
        val services = RemoteConfig.services
            .filter { it.showInSavedSuccessPopup }
            .distinctBy { it.service }
            .distinct()
        // With 12 spans and each tile given span size 4, the grid lays out three tiles per row.
        val glm = GridLayoutManager(this, 12)
        binding.recyclerView.layoutManager = glm
        binding.recyclerView.withModels {
            for (service in services) {
                addServiceModel(this@ShareImageToIxveLioActivity, service, 4) {
                    // do nothing
                }
            }
        }

        // The divider shows only when exactly two services are listed.
        binding.viewDivider.isVisible = services.size == 2

        // Binding the result image
        val streamUri = intent.getStreamUri()!!

        // The stream URI is forced non-null just above, so an intent without one throws before
        // anything loads.
        binding.imgResult.load(streamUri)

        // The closed-picker state is recorded both in the inherited flag and in the intent extras,
        // so code reading either one sees it.
        isPickerClosed = true
        intent.putExtra("ARG_PICKER_IS_CLOSED", true)

        Analytics.getInstance().tracker.zzy("SHARE_IMAGE_TO_SNAP", Bundle())
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        fun EpoxyController.addServiceModel(
            activity: ShareImageToIxveLioActivity,
            service: SnapService,
            spanSize: Int,
            callback: ServiceCallback
        ) {
            serviceView {
                // Tiles are keyed by service key, so two entries with the same key would collide;
                // the distinctBy above prevents that.
                id("ServiceView", service.service)
                service(service)
                callback(callback)
                // Whatever the callback does, every tile click sets result 0 and closes the
                // screen.
                clickListener { _, _, _, _ ->
                    activity.setResult(DEFAULT_REQUEST_CODE)
                    activity.finish()
                }
                spanSizeOverride { _, _, _ -> spanSize }
            }
        }
    }
}
