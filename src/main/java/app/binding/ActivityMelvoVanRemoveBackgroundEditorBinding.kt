/*
 * Binds the cut-out editor screen's views by id when constructed, so callers use typed fields such
 * as the editor, the minimap and the brush-size slider. Any id missing from the layout makes
 * construction throw, because each field is non-null.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.MiniMapImageView
import ixvelio.app.remove.customview.slider.SnapSlider
import ixvelio.app.remove.screen.removebg.customview.CutoutEditorView

/** View binding of res/layout/activity_melvo_van_remove_background_editor.xml (the views the cut-out editor binds). */
class ActivityMelvoVanRemoveBackgroundEditorBinding(private val rootView: View) : ViewBinding {
    @JvmField val btnBack: View = rootView.findViewById(R.id.btnBack)
    @JvmField val btnCompare: View = rootView.findViewById(R.id.btnCompare)
    @JvmField val btnUndo: View = rootView.findViewById(R.id.btnUndo)
    @JvmField val btnRedo: View = rootView.findViewById(R.id.btnRedo)
    @JvmField val btnResetZoom: View = rootView.findViewById(R.id.btnResetZoom)
    @JvmField val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)
    @JvmField val sliderBrushSize: SnapSlider = rootView.findViewById(R.id.sliderBrushSize)
    @JvmField val brushSize: View = rootView.findViewById(R.id.brushSize)
    @JvmField val editorView: CutoutEditorView = rootView.findViewById(R.id.editorView)
    @JvmField val minimap: MiniMapImageView = rootView.findViewById(R.id.minimap)

    /**
     * The root is kept as a plain View, so no root type is assumed.
     */
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller decides where the root
         * goes.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityMelvoVanRemoveBackgroundEditorBinding(
            inflater.inflate(R.layout.activity_melvo_van_remove_background_editor, null, false)
        )
    }
}
