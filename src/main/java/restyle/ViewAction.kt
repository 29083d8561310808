package restyle

import android.view.View
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment

/**
 * R8's merged view lambda; kind 9 lays [target] (a view) out again once its picture has loaded,
 * kind 8 is the template list's back button (TemplateListFragment.onFirstLoad closes the list).
 */
class ViewAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 8) (target as TemplateListFragment).onFirstLoad() else (target as View).requestLayout()
    }
}
