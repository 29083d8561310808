package app.binding

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView

/** View binding of res/layout/fragment_template_list.xml; [kind] is R8's index of the merged binding class. */
class FragmentTemplateListBinding(
    private val rootView: LinearLayout,
    @JvmField val ibBack: ImageButton,
    @JvmField val rcvCategory: EpoxyRecyclerView,
    @JvmField val rcvList: EpoxyRecyclerView,
    @JvmField val toolbar: Toolbar,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
