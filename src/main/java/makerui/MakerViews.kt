package makerui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import maker.MakerUiState
import runtime.StateBox
import ui.TemplateRow

/** The passport maker's views. */
object MakerViews {
    /** Writes a shown/hidden flag into the state the maker's cards read. */
    fun setFlag(state: StateBox, flag: Boolean) {
        state.value = flag
    }

    /** The maker's templates as cards in a column, called with an explicit composer; a tap hands the template on. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun templateSection(uiState: MakerUiState, onTemplateClick: Function1<*, *>, modifier: Modifier, composer: Composer,
                        changed: Int, defaults: Int) {
        val section: @Composable () -> Unit = {
            Column(modifier) {
                uiState.templates.forEach { template ->
                    TemplateRow(template) { (onTemplateClick as Function1<Any?, Any?>).invoke(template) }
                }
            }
        }
        (section as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
