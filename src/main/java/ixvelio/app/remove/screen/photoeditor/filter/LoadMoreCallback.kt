package ixvelio.app.remove.screen.photoeditor.filter

import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment

/** R8's merged load-more lambda; kind 16 asks the template list's view model for its next page. */
class LoadMoreCallback(private val owner: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (owner as TemplateListFragment).templateListViewModel.loadMore()
    }
}
