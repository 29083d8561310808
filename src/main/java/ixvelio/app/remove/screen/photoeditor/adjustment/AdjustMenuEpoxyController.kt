package ixvelio.app.remove.screen.photoeditor.adjustment

/**
 * The adjust menu's adjustments and the one last touched. AdjustMenuView runs its sliders inline,
 * so this builds no Epoxy models.
 */
class AdjustMenuEpoxyController {
    var items: List<AdjustmentItem> = emptyList()
    var selectedItem: AdjustmentItem? = null
}
