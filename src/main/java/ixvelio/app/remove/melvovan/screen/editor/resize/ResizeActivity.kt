/*
 * Lets the user pick a new aspect ratio and fit mode for an editor preview passed in the intent.
 * onCreate wires the buttons, fills ResizeController with the original ratio, an optional saved
 * custom size and the remote white templates, then selects the original. applyAspectRatio and
 * applyFitMode push each choice into the preview and record it in aspectRatio and fitMode.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.BaseActivity
import binding.ActivityResizeBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import app.bitmap.RemoteConfig
import kotlinx.parcelize.Parcelize
import app.imageutil.AppPrefs
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.R
import timber.log.Timber
import util.setOnSafeClickListener
import templates.isWhiteCustomTemplate

class ResizeActivity : BaseActivity() {

    /**
     * Built without locking, so it must only be touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResizeBinding.inflate(layoutInflater)
    }

    val controller by lazy {
        ResizeController()
    }

    /**
     * Set by applyAspectRatio near the end of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aspectRatio: AspectRatio

    lateinit var fitMode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvCancel.setOnSafeClickListener(ResizeClickListener(this, 1))
        binding.tvDone.setOnSafeClickListener(ResizeClickListener(this, 2))
        binding.tvFill.setOnSafeClickListener(ResizeClickListener(this, 3))
        binding.tvFit.setOnSafeClickListener(ResizeClickListener(this, 4))
        binding.tvCustomSize.setOnSafeClickListener(ResizeClickListener(this, 5))
        // Each resizeData access re-reads the intent extra.
        binding.layerPreview.setBackground(resizeData.background)
        binding.layerPreview.setConcept(resizeData.preview)
        // Runs before any fit button can be tapped, so fitMode is set from the start.
        applyFitMode("FIT")
        val original = Background(color = "#ffffff")
            .let { bg -> Template(id = "Template_Original_Id", titleIdName = "common_original", aspectRatio = resizeData.aspectRatio, background = bg) }
        binding.templateList.setItemSpacingDp(12)

        // A saved custom size is read back from preferences as JSON
        val application = IxveLioApplication.instance
        var customSize: MelvoVanResizeCustomSize? = null
        val savedSize = try {
            var json = AppPrefs.getStringPref(application!!, "RESIZE_CUSTOM_SIZE")
            // A blank stored string counts as no saved size.
            if (json.isNullOrBlank()) {
                json = null
            }
            if (json != null) Gson().fromJson(json, MelvoVanResizeCustomSize::class.java) else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (savedSize != null && savedSize.timestamp - System.currentTimeMillis() <= 86400000L) {
            customSize = savedSize
        }
        val whiteTemplates = RemoteConfig.getWhiteTemplates()
        val filteredWhiteTemplate = whiteTemplates.filter { !it.isWhiteCustomTemplate }

        val templateList = filteredWhiteTemplate.toMutableList()
        if (customSize != null) {
            templateList.add(0, createCustomTemplate(customSize.width, customSize.height))
        }
        // Inserting at index 0 twice puts the original first and the custom size second. For
        // example, white templates A and B with a saved 800x600 give original, 800x600, A, B.
        templateList.add(0, original)

        binding.templateList.setController(controller)
        // Each of these three assignments asks the controller to rebuild its models.
        controller.items = templateList
        controller.callback = ResizeClickListener(this, 0)
        controller.selectedTemplate = original
        applyAspectRatio(original.aspectRatio)

        val logParams = Bundle()
        Firebase.analytics.logEvent("SNAP_BG_RESIZE_LAUNCH", logParams)
    }

    val resizeData: ResizeData
        get() = intent.getParcelableExtra<ResizeData>("data")!!

    fun applyFitMode(mode: String) {
        fitMode = mode
        // Only the exact strings "FILL" and "FIT" mark a button as selected, so any other mode
        // clears both.
        binding.tvFill.isSelected = "FILL" == mode
        binding.tvFit.isSelected = "FIT" == mode
        binding.layerPreview.setFitMode(mode)
    }

    fun applyAspectRatio(ratioValue: AspectRatio) {
        aspectRatio = ratioValue
        binding.layerContainer.run {
            val constraint = layoutParams as ConstraintLayout.LayoutParams
            // 1080 by 1920 gives "1080: 1920". Reassigning layoutParams below makes the container
            // lay out again with the new ratio.
            constraint.dimensionRatio = "${ratioValue.width}: ${ratioValue.height}"
            layoutParams = constraint
        }
        binding.sizeTitle.text =
            getString(R.string.dialog_template_custom_size_image_size_title, ratioValue.width, ratioValue.height)
        // The background transform is reapplied after every ratio change.
        binding.layerPreview.setTransform(resizeData.background.transformInfo)
    }

    @Parcelize
    data class ResizeData(
        val aspectRatio: AspectRatio,
        val background: EditorMenuBackgroundItem,
        val preview: Uri
    ) : Parcelable

    @Parcelize
    data class ResizeResult(
        val originalAspectRatio: AspectRatio,
        val newAspectRatio: AspectRatio,
        val type: String
    ) : Parcelable

    companion object {

        /**
         * The id and title both come from the size, so 800x600 becomes "template_custom_800_600"
         * with title "800x600". Equal sizes give equal ids.
         */
        fun createCustomTemplate(width: Int, height: Int): Template {
            return Template(
                id = "template_custom_${width}_${height}",
                aspectRatio = AspectRatio(width, height),
                background = Background(color = "#FFFFFF"),
                title = "${width}x${height}",
                thumbnailPath = "icons/icon-image.png"
            )
        }
    }
}
