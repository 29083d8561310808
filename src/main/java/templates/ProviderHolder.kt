package templates

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the passport template list's chosen category ("" when none is chosen). */
class ProviderHolder {
    val selectedCategory = MutableStateFlow("")
}
