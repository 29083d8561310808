/*
 * Wraps an already inflated tutorial view and looks up its views once, at construction: the intro
 * and model-selection groups, the message, the next button and three option labels. getRoot
 * returns the view passed in.
 */
package bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/layout_enhance_tutorial.xml. */
class TutorialBinding(private val rootView: View) : ViewBinding {
    val introGroup: View = rootView.findViewById(R.id.introGroup)
    val selectModelGroup: View = rootView.findViewById(R.id.selectModelGroup)
    val message: TextView = rootView.findViewById(R.id.message)
    val nextButton: View = rootView.findViewById(R.id.nextButton)
    val option1: TextView = rootView.findViewById(R.id.option1)
    val option2: TextView = rootView.findViewById(R.id.option2)
    val option3: TextView = rootView.findViewById(R.id.option3)

    override fun getRoot(): View = rootView
}
