/*
 * Binds the edit-background layout. inflate hands parent and attachToParent straight to
 * LayoutInflater, and the constructor looks up each view by id once. When attachToParent is true,
 * LayoutInflater returns the parent itself, so getRoot is then the parent and the ids are searched
 * within it.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.customview.SaveButton
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView
import ixvelio.app.remove.R

/** View binding of res/layout/fragment_edit_background.xml (the views the edit-background screen binds). */
class AdMessage private constructor(private val rootView: View) : ViewBinding {
    @JvmField
    val blockView: View = rootView.findViewById(R.id.blockView)

    @JvmField
    val magicCutBanner: ConstraintLayout = rootView.findViewById(R.id.magicCutBanner)

    @JvmField
    val editBackgroundView: EditBackgroundView = rootView.findViewById(R.id.edit_background_preview)

    @JvmField
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)

    @JvmField
    val label: TextView = rootView.findViewById(R.id.label)

    @JvmField
    val slider: Slider = rootView.findViewById(R.id.slider)

    @JvmField
    val saveButton: SaveButton = rootView.findViewById(R.id.edit_background_save)

    /**
     * The root is typed View because, depending on attachToParent, it may be either the inflated
     * layout or the parent.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdMessage =
            AdMessage(inflater.inflate(R.layout.fragment_edit_background, parent, attachToParent))
    }
}
