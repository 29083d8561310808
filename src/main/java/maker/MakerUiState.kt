package maker

import ixvelio.app.remove.norvitra.data.PassportTemplate

/** What the passport maker's list shows: the templates to pick from, and whether work is under way. */
class MakerUiState(val templates: List<PassportTemplate> = emptyList(), private val busy: Boolean = false) {
    fun isBusy(): Boolean = busy
}
