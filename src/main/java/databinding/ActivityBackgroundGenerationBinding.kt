/*
 * Holds the background generation screen's back button, resize label and Epoxy list, each looked
 * up once when the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** View binding of res/layout/activity_background_generation.xml. */
class ActivityBackgroundGenerationBinding(private val rootView: View) : ViewBinding {
    /**
     * A missing id yields null, which the non-null property turns into a NullPointerException at
     * construction.
     */
    val list: EpoxyRecyclerView = rootView.findViewById(R.id.list)
    val ibBack: View = rootView.findViewById(R.id.ibBack)
    val tvResize: View = rootView.findViewById(R.id.tvResize)

    override fun getRoot(): View = rootView

    /**
     * With no parent, the root's layout params from the XML are not applied.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityBackgroundGenerationBinding(inflater.inflate(R.layout.activity_background_generation, null, false))
    }
}
