package ixvelio.app.remove.screen.preview.customview

import app.subscription.SnapService
import ixvelio.app.remove.network.model.LUTItem

/** What the editor preview's menu reports: a filter picked (null: none) and a tool picked. */
interface PreviewListener {
    fun onFilterClicked(item: LUTItem?)

    fun onToolClicked(snapService: SnapService)
}
