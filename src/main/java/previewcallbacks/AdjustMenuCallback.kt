package previewcallbacks

import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustItem

/**
 * The passport preview's adjust-menu callbacks; by [kind]: 0 a selected item (or null when the
 * selection is dropped) becomes the view model's adjust type, and the slider takes its range and
 * value.
 */
class AdjustMenuCallback(
    private val activity: NorviTraEditorPreviewActivity,
    private val kind: Int,
) : (AdjustItem?) -> Unit {
    override fun invoke(item: AdjustItem?) {
        when (kind) {
            0 -> {
                activity.activityViewModel.selectedType = item?.type
                if (item != null) {
                    val slider = activity.binding.slider
                    slider.valueFrom = item.min
                    slider.valueTo = item.max
                    slider.value = item.value
                }
            }
        }
    }
}
