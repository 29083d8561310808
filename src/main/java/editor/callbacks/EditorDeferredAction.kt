/*
 * A zero-argument function object whose behaviour depends on a branch number fixed at
 * construction. Its activity and arg are cast to whatever that branch needs. Branches 1, 5 and 8
 * build an AlbumLoader, 2 reports a progress value, and 4 builds a slider gesture helper. All
 * other branches run side effects through runAction. EditorCallback creates branch 0 to apply a
 * newly chosen tool, either directly or after the menu resize animation.
 */
package editor.callbacks

import android.content.Context
import android.graphics.Color
import android.net.Uri

import album.AlbumLoader
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.editor.render.MultiPurposeLambda
import save.SaveResultBottomSheetFragment
import save.VideoEnhancerResultListener
import slider.SliderCallback
import slider.SliderGestureHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModel
import state.ValueState
import template.base.TemplateBaseFragment
import textmenu.TextMenu
import textmenu.TextMenuDefaults
import textmenu.TextMenuTab
import app.typed.isOverlayTool
import ui.ViewUtils

/**
 * activity and arg are typed Any? because their real types differ per branch. A branch given the
 * wrong types fails at its cast when invoked.
 */
class EditorDeferredAction(val branch: Int, val activity: Any?, val arg: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Branch 1 reads a picker's image media source and branch 5 a video picker's source. Every
     * other branch reaching here, such as 8, uses a GalleryViewModel. arg is the album name in
     * each case. The image and gallery paths pass the same MultiPurposeLambda code.
     */
    fun loadAlbum(): AlbumLoader {
        val activityObj = activity
        return when (branch) {
            1 -> {
                val mediaRepository = (activityObj as PickerViewModel).imageMediaSource
                val albumName = arg as String
                AlbumLoader(MultiPurposeLambda(18, mediaRepository, albumName))
            }
            5 -> {
                val videoMediaRepository = (activityObj as VideoPickerViewModel).videoMediaSource
                val albumName = arg as String
                AlbumLoader(MultiPurposeLambda(19, videoMediaRepository, albumName))
            }
            else -> {
                val mediaRepository = (activityObj as GalleryViewModel).mediaRepository
                val albumName = arg as String
                AlbumLoader(MultiPurposeLambda(18, mediaRepository, albumName))
            }
        }
    }

    /**
     * Returns the AlbumLoader, the progress float or the gesture helper for the branches that
     * produce a value. All other branches return Unit.
     */
    override fun invoke(): Any? {
        when (branch) {
            0, 3, 6, 7 -> runAction()
            1, 5, 8 -> return loadAlbum()
            2 -> {
                // The activity argument is run as a no-argument function only when progress is
                // exactly 1.0f. The progress is returned in every case, so 0.5 simply returns 0.5.
                val progress = arg as ValueState
                if ((progress.value as Number).toFloat() == 1.0f) {
                    (activity as Function0<*>).invoke()
                }
                return (progress.value as Number).toFloat()
            }
            4 -> {
                // Here activity is the Context and arg is the before/after slider that both slider
                // callbacks wrap.
                val context = activity as Context
                val slider = arg as BeforeAfterVideoSlider
                val startCallback = SliderCallback(slider, 0)
                val endCallback = SliderCallback(slider, 0)
                return SliderGestureHelper(context, startCallback, endCallback)
            }
            else -> runAction()
        }
        return Unit
    }

    /**
     * Covers every branch that returns nothing. Its else arm handles any number outside 0 to 8 as
     * a template fragment action.
     */
    fun runAction() {
        when (branch) {
            0 -> {
                val editorActivity = activity as EditorActivity
                val editorToolMenu = editorActivity.editorToolMenu
                val tool = arg as EditorTool
                // The menu's tool is set first for every tool, before any tool-specific setup.
                editorToolMenu.setTool(tool)
                when (tool.ordinal) {
                    // Ordinal 3 launches a GraphicToolTask in the activity's coroutine scope.
                    // Ordinal 4 rebuilds the text menu.
                    3 -> {
                        com.bumptech.glide.e_2.z0(editorActivity).launch(block = GraphicToolTask(editorActivity, null))
                    }
                    4 -> {
                        val menuText = editorActivity.binding.editorToolMenu.menuText
                        // The text menu has three tabs: the default tab, eleven fixed colours and
                        // eleven sizes from 16 to 36 in steps of 2. The menu is rebuilt each time
                        // this tool is applied.
                        val colorStyles = listOf(
                            TextStyleBuilder("text_color_white", textColor = -1),
                            TextStyleBuilder("text_color_black", textColor = -16777216),
                            TextStyleBuilder("text_color_cyan", textColor = -16711681),
                            TextStyleBuilder("text_color_blue", textColor = -16776961),
                            TextStyleBuilder("text_color_ltgray", textColor = -3355444),
                            TextStyleBuilder("text_color_gray", textColor = -7829368),
                            TextStyleBuilder("text_color_dkgray", textColor = -12303292),
                            TextStyleBuilder("text_color_green", textColor = -16711936),
                            TextStyleBuilder("text_color_magenta", textColor = -65281),
                            TextStyleBuilder("text_color_red", textColor = -65536),
                            TextStyleBuilder("text_color_yello", textColor = -256),
                        )
                        val colorfulTab = TextMenuTab(R.string.editor_tool_text_tab_title_colorful, colorStyles, "Colorful")
                        val sizeStyles = listOf(
                            TextStyleBuilder("text_size_16", textSize = 16.0f),
                            TextStyleBuilder("text_size_18", textSize = 18.0f),
                            TextStyleBuilder("text_size_20", textSize = 20.0f),
                            TextStyleBuilder("text_size_22", textSize = 22.0f),
                            TextStyleBuilder("text_size_24", textSize = 24.0f),
                            TextStyleBuilder("text_size_26", textSize = 26.0f),
                            TextStyleBuilder("text_size_28", textSize = 28.0f),
                            TextStyleBuilder("text_size_30", textSize = 30.0f),
                            TextStyleBuilder("text_size_32", textSize = 32.0f),
                            TextStyleBuilder("text_size_34", textSize = 34.0f),
                            TextStyleBuilder("text_size_36", textSize = 36.0f),
                        )
                        val sizeTab = TextMenuTab(R.string.editor_tool_text_tab_title_size, sizeStyles, "Size")
                        menuText.setTextMenu(TextMenu(listOf(TextMenuDefaults.defaultTab, colorfulTab, sizeTab)))
                    }
                }
                // A null sourceBitmap throws here, so a source image must exist before a tool is
                // applied.
                val bitmap = editorActivity.editorDelegate.sourceBitmap!!
                val snapPhotoEditorView = editorActivity.snapPhotoEditorView
                val aspectRatio = bitmap.width.toFloat() / bitmap.height
                // For overlay tools, the graphic container is fitted to the image's width/height
                // ratio within the editor view's current size. For example, a 4000x3000 image
                // gives a ratio of about 1.333.
                if (tool.isOverlayTool()) {
                    val width = snapPhotoEditorView.width
                    val height = snapPhotoEditorView.height
                    ViewUtils.fitToAspectRatio(snapPhotoEditorView.graphicView.graphicContainer, aspectRatio, width, height, 0.0f)
                }
            }
            3 -> {
                val videoEnhancerActivity = activity as VideoEnhancerActivity
                val supportFragmentManager = videoEnhancerActivity.supportFragmentManager
                val videoUri = arg as Uri
                // The result listener is registered under the fragment's key, with the activity as
                // lifecycle owner, before the sheet is shown, so it is in place for the sheet's
                // result.
                val resultListener = VideoEnhancerResultListener(videoEnhancerActivity, 2)
                val fragment = SaveResultBottomSheetFragment()
                fragment.videoUri = videoUri
                supportFragmentManager.setFragmentResultListener("SaveResultBottomSheetFragment", videoEnhancerActivity, resultListener)
                fragment.show(supportFragmentManager, null)
            }
            6 -> {
                val outlineView = activity as EditorSubMenuOutlineView
                // arg is a colour string for Color.parseColor, which throws
                // IllegalArgumentException for an unknown colour. Only the colour of a copied
                // outline changes.
                outlineView.updateOutline(outlineView.outline.copy(color = Color.parseColor(arg as String)))
            }
            7 -> {
                val shadowView = activity as EditorSubMenuShadowView
                // Same as the outline branch: only the colour of a copied shadow changes, parsed
                // from arg.
                shadowView.updateShadow(shadowView.shadow.copy(color = Color.parseColor(arg as String)))
            }
            else -> {
                // arg is the template, and the editor is opened with both boolean flags false.
                val templateFragment = activity as TemplateBaseFragment
                val template = arg as Template
                templateFragment.openEditor(template, false, false)
            }
        }
    }
}
