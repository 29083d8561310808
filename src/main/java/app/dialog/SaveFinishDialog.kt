/*
 * Shows a full-screen dialog after an image is saved, with a preview of the image, its pixel size
 * and file size, action buttons and a grid of up to eight services. The host sets imageUri,
 * imageSize, services and the action lambdas before the view is created, because they are read
 * only once, in onViewCreated. onCreateView inflates the layout and builds the binding, then
 * onViewCreated sets up the window, wires clicks, fills the grid and works out the size text. All
 * view access goes through the nullable binding, which onDestroyView clears. Most clicks are
 * passed to the host through the lambdas; the dialog itself only dismisses.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.constants.AppStrings
import binding.SaveFinishBinding
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import app.bitmap.RemoteConfig
import extensions.fastClick
import java.io.FileNotFoundException
import java.text.DecimalFormat
import app.subscription.SnapService as ServiceInfo
import app.imageutil.AppPrefs
import servicelist.ServiceCallback as ServiceItemCallback
import servicelist.ServiceViewModel_ as ServiceItemModel
import ixvelio.app.remove.R

class SaveFinishDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use is guarded with binding?.
     */
    var binding: SaveFinishBinding? = null

    var imageUri: Uri? = null
    /**
     * Width and height in pixels; when null, the text shows "0x0".
     */
    var imageSize: Pair<Int, Int>? = null

    var onSaveAction: (() -> Unit)? = null
    var onShareAction: (() -> Unit)? = null
    var onHomeAction: (() -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null

    /**
     * Called with null from the remove-logo area, or with the tapped service from the grid.
     */
    var onPopupCallback: ((Any?) -> Unit)? = null

    /**
     * When null, no service is filtered out; otherwise only services in this set are shown.
     */
    var services: Set<ServiceInfo>? = null

    /**
     * Runs on back press or a touch outside the dialog, not on btnClose, which dismisses directly
     * and skips onCancelAction.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelAction?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog attaches the returned view itself.
        val root = inflater.inflate(R.layout.dialog_save_finish, container, false)

        // Every listed view is required; the first missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val adView = requireChild<FrameLayout>(R.id.adView)
        val btnClose = requireChild<ImageView>(R.id.btnClose)
        val btnHome = requireChild<ImageView>(R.id.btnHome)
        // The layout root must be a LinearLayout, or this cast throws.
        val rootLayout = root as LinearLayout
        val contentLayout = requireChild<ConstraintLayout>(R.id.content_layout)
        // Checked for presence only; the binding does not keep this view.
        requireChild<ImageView>(R.id.imgNew)
        val imgResult = requireChild<ImageView>(R.id.imgResult)
        requireChild<CardView>(R.id.imgResultContainer)
        requireChild<ImageView>(R.id.imgSave)
        requireChild<AppCompatImageView>(R.id.ivAction)
        val layoutRemoveLogo = requireChild<FrameLayout>(R.id.layout_remove_logo)
        val rvServices = requireChild<EpoxyRecyclerView>(R.id.rvServices)
        val statusBar = requireChild<View>(R.id.status_bar)
        requireChild<TextView>(R.id.tvAction)
        requireChild<TextView>(R.id.tv_continue)
        requireChild<TextView>(R.id.tvNewImage)
        val tvOutputSize = requireChild<TextView>(R.id.tvOutputSize)
        requireChild<TextView>(R.id.tvSave)
        val tvShare = requireChild<LinearLayout>(R.id.tvShare)
        val unlockPro = requireChild<LinearLayout>(R.id.unlock_pro)
        requireChild<LinearLayout>(R.id.vBottom)
        val vNew = requireChild<LinearLayout>(R.id.vNew)
        val viewDivider = requireChild<View>(R.id.viewDivider)

        // rootLayout is passed twice, once as the binding's root and once as its named rootLayout
        // field.
        binding = SaveFinishBinding(
            rootLayout,
            adView,
            btnClose,
            btnHome,
            rootLayout,
            contentLayout,
            imgResult,
            layoutRemoveLogo,
            rvServices,
            statusBar,
            tvOutputSize,
            tvShare,
            unlockPro,
            vNew,
            viewDivider
        )
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen and its transparent background lets the layout draw all
        // visible content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
        }
        binding?.also {
            // The layout is drawn behind the status bar, so the listener sizes the statusBar
            // spacer to the top inset and returns the insets unconsumed.
            it.rootLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.rootLayout.setOnApplyWindowInsetsListener { _, insets ->
                it.statusBar.layoutParams.height = insets.systemWindowInsetTop
                it.statusBar.requestLayout()
                insets
            }
        }

        binding?.also {
            it.btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // vNew and btnHome both lead to onHomeAction.
            it.vNew.setOnClickListener {
                onHomeAction?.invoke()
            }
            it.tvShare.setOnClickListener {
                onShareAction?.invoke()
            }
            // unlockPro triggers onSaveAction.
            it.unlockPro.setOnClickListener {
                onSaveAction?.invoke()
            }
            it.layoutRemoveLogo.fastClick {
                onPopupCallback?.invoke(null)
            }
        }

        // Keeps services flagged for this popup, allowed by the services set and with a non-blank
        // name, caps them at 8, and leaves the grid empty when none remain.
        RemoteConfig.services
            .asSequence()
            .filter { it.showInSavedSuccessPopup }
            .filter { services?.contains(it) ?: true }
            .filterNot { it.service.isBlank() }
            .take(8)
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.also { services ->
                binding?.also {
                    // Each item spans 12 / count columns: 3 services get 4 each and fill one row,
                    // 5 get 2 each with 2 left over, and 7 or 8 get 1 each.
                    val spanCount = 12
                    val layoutManager = GridLayoutManager(requireContext(), spanCount)
                    it.rvServices.apply {
                        setLayoutManager(layoutManager)
                        // Epoxy models are rebuilt from this block each time the controller
                        // rebuilds.
                        withModels {
                            services.forEach { service ->
                                addServiceModel(
                                    this@SaveFinishDialog,
                                    this,
                                    service,
                                    spanCount / services.size,
                                    ServiceItemCallback { dismissAllowingStateLoss() }
                                )
                            }
                        }
                    }

                    // The divider shows only when exactly two services are listed.
                    it.viewDivider.visibility = if (services.size == 2) View.VISIBLE else View.GONE
                }
            }

        binding?.also {
            imageUri?.also { uri ->
                it.imgResult.load(uri)
                // For example, 1080 by 1920 gives "1080x1920".
                val output = with(imageSize) {
                    val width = this?.first ?: 0
                    val height = this?.second ?: 0

                    String.format("%dx%d", width, height)
                }

                val contentResolver = requireContext().contentResolver
                // A missing file gives a null descriptor instead of an exception, and the
                // descriptor is closed once its length is read by use.
                val descriptor = try {
                    contentResolver.openAssetFileDescriptor(uri, "r")
                } catch (e: FileNotFoundException) {
                    null
                }
                // -1 means unknown, whether the descriptor is missing or reports no length.
                var length = descriptor?.use { fd -> fd.length } ?: -1L
                // Fall back to the provider's size column when the descriptor has no length
                if (length == -1L) {
                    var querySize = -1L
                    // Only content URIs are queried, so for other schemes the length stays -1.
                    if (uri.scheme.equals("content", ignoreCase = false)) {
                        contentResolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
                            val columnIndex = cursor.getColumnIndex("_size")
                            if (columnIndex != -1) {
                                // The result of moveToFirst is ignored; reading from an empty
                                // cursor throws, and that is caught as -1.
                                cursor.moveToFirst()
                                querySize = try {
                                    cursor.getLong(columnIndex)
                                } catch (e: Throwable) {
                                    -1L
                                }
                            }
                        }
                    }
                    length = querySize
                }

                // 1024-based units: 2,500,000 bytes gives log10 ratio 2.12, so group 2, and
                // 2,500,000 / 1,048,576 ≈ 2.38 prints "2.4 MB"; 1,023 bytes prints "1,023 B"; zero
                // or unknown prints "0".
                val fileSize = if (length <= 0L) {
                    "0"
                } else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    val digitGroups = (Math.log10(length.toDouble()) / Math.log10(1024.0)).toInt()
                    DecimalFormat("#,##0.#").format(length.toDouble() / Math.pow(1024.0, digitGroups.toDouble())) +
                        " " + units[digitGroups]
                }

                it.tvOutputSize.text = getString(R.string.popup_saved_image_output_format, output, fileSize)
            }
            // Only one of the two shows: the remove-logo offer for free users, or the size text
            // for premium users.
            it.layoutRemoveLogo.isVisible = !AppPrefs.isPremium()
            it.tvOutputSize.isVisible = AppPrefs.isPremium()
            it.btnHome.setOnClickListener {
                onHomeAction?.invoke()
            }
        }
    }

    companion object {

        const val defaultFlag = 0

        /**
         * Adds one service item keyed by its service name, with position used as its span size. A
         * tap on the item sends the service to the dialog's onPopupCallback without dismissing,
         * while callback is handed to the item model.
         */
        @JvmStatic
        fun addServiceModel(
            popup: SaveFinishDialog,
            controller: EpoxyController,
            service: ServiceInfo,
            position: Int,
            callback: ServiceItemCallback
        ) {
            ServiceItemModel()
                .id(AppStrings.serviceViewName, service.service)
                .service(service)
                .callback(callback)
                .clickListener { model, _, _, _ ->
                    popup.onPopupCallback?.invoke(model.service())
                }
                .spanSizeOverride { _, _, _ -> position }
                .addTo(controller)
        }

    }

}
