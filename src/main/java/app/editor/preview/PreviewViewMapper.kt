/*
 * Maps an input by index: index 0, the one INSTANCE uses, binds a View to SuggestionFoundBinding
 * and logs a suggestion-found launch event with an empty Bundle, while any other index reports
 * whether an EditorAction has an applied template.
 */
package app.editor.preview

import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.binding.SuggestionFoundBinding

class PreviewViewMapper(private val index: Int) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (index) {
            0 -> {
                // An input that is not a View throws ClassCastException here.
                val bundle = p0 as View
                val bundleOf = SuggestionFoundBinding.bind(bundle)
                Analytics.getInstance().tracker.zzy("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", Bundle())
                return bundleOf
            }
            else -> {
                val editorAction = p0 as EditorAction
                return editorAction.appliedTemplate != null

            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: PreviewViewMapper = PreviewViewMapper(0)
    }
}
