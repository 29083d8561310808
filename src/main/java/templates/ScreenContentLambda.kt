package templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.CategoryChip

/**
 * Screen content shared by two lists, chosen by [kind]: kind 0 is one category row of the passport
 * template list (items, selected name, click callback); kind 1 is the sign-in graph's "main"
 * destination (close callback, login state, navigator), whose content no file of the first commit
 * holds, so it draws nothing.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val valueA: Any?,
    val valueB: Any?,
    val valueC: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        if (kind != 0) return
        val name = (valueA as List<*>)[(index as Number).toInt()] as String
        val selected = valueB as String
        val onSelect = valueC as (Any?) -> Any?
        val content: @Composable () -> Unit = { CategoryChip(name, name == selected) { onSelect(name) } }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
