/*
 * Stacks a crop view, a GPU filter view and an overlay graphic view inflated from one layout, and
 * shows the one that fits the current editor tool. setImageUri feeds the crop and overlay views,
 * while setImageBitmap feeds only the filter view. renderForTool then takes the result from the
 * view that matches the tool. Crop options act directly on the crop view.
 */
package ixvelio.app.remove.screen.photoeditor.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bl.FilterValue
import com.canhub.cropper.CropImageView
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SnapGPUImageView
import ixvelio.app.remove.databinding.SnapPhotoEditorViewBinding
import ixvelio.app.remove.screen.photoeditor.crop.Aspect4x5Crop
import ixvelio.app.remove.screen.photoeditor.crop.Aspect9x16Crop
import ixvelio.app.remove.screen.photoeditor.crop.CropItem
import ixvelio.app.remove.screen.photoeditor.crop.CustomAspectCrop
import ixvelio.app.remove.screen.photoeditor.crop.FlipCrop
import ixvelio.app.remove.screen.photoeditor.crop.FreeAspectCrop
import ixvelio.app.remove.screen.photoeditor.crop.ResetCrop
import ixvelio.app.remove.screen.photoeditor.crop.Rotate90Crop
import ixvelio.app.remove.screen.photoeditor.crop.SquareAspectCrop
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import app.typed.isCropTool
import app.typed.isOverlayTool
import app.log.AppLogs
import ws.GraphicChangeListener

class SnapPhotoEditorView : ConstraintLayout {

    private val binding: SnapPhotoEditorViewBinding
    private val cropImageView: CropImageView get() = binding.cropImageView
    private val filterView: SnapGPUImageView
    val graphicView: EditorGraphicView

    /**
     * Delegates straight to the filter view, with no copy held here.
     */
    var filter: FilterValue
        get() = filterView.filter
        set(value) {
            filterView.filter = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.snap_photo_editor_view, this)
        binding = SnapPhotoEditorViewBinding.bind(this)
        filterView = binding.filterView
        graphicView = binding.graphicView
    }

    fun setGraphicListener(listener: GraphicChangeListener) {
        graphicView.listener = listener
    }

    /**
     * Only EditorTool.CROP shows the crop view. FILTER and ADJUST share the filter view, and any
     * tool for which isOverlayTool() holds shows the graphic view.
     */
    fun setTool(tool: EditorTool) {
        binding.cropImageView.isVisible = tool == EditorTool.CROP
        binding.filterView.isVisible = tool in listOf(EditorTool.FILTER, EditorTool.ADJUST)
        binding.graphicView.isVisible = tool.isOverlayTool()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        filterView.setImage(bitmap)
    }

    fun setImageUri(uri: Uri?) {
        val message = "SnapPhotoEditorView - setImageUri() - ${uri?.path}"
        val logger = AppLogs
        logger.tag("LogService")
        logger.log(message)
        // The crop view takes only its first URI, and the load is asynchronous. Later calls leave
        // its image unchanged but still update the overlay view's base image.
        if (cropImageView.imageUri == null) {
            cropImageView.setImageUriAsync(uri)
        }
        graphicView.setImageURI(uri)
    }

    fun setCropOption(cropItem: CropItem) {
        cropImageView.apply {
            when (cropItem) {
                is ResetCrop -> {
                    // After the crop rectangle is reset, the aspect ratio is locked to the whole
                    // image's width and height when that rectangle is known.
                    resetCropRect()
                    wholeImageRect?.let { rect -> setAspectRatio(rect.width(), rect.height()) }
                }
                is FlipCrop -> flipImageHorizontally()
                is Rotate90Crop -> rotateImage(90)
                is FreeAspectCrop -> setFixedAspectRatio(false)
                is SquareAspectCrop -> setAspectRatio(1, 1)
                is Aspect4x5Crop -> setAspectRatio(4, 5)
                is Aspect9x16Crop -> setAspectRatio(9, 16)
                is CustomAspectCrop -> setAspectRatio(cropItem.width, cropItem.height)
            }
        }
    }

    /**
     * The checks run in order: crop, then filter or adjust, then overlay. Any other tool returns
     * null. An exception is logged and also gives null, so callers must handle a missing bitmap.
     */
    fun renderForTool(tool: EditorTool, sourceBitmap: Bitmap): Bitmap? {
        try {
            return when {
                tool.isCropTool() -> cropImageView.getCroppedImage()
                tool in listOf(EditorTool.FILTER, EditorTool.ADJUST) -> filterView.renderFilter(sourceBitmap)
                tool.isOverlayTool() -> graphicView.renderWithGraphics(sourceBitmap)
                else -> null
            }
        } catch (ex: Exception) {
            AppLogs.logException(ex)
        }
        return null
    }
}
