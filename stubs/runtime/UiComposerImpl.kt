// Stands in for runtime.UiComposerImpl, Compose's ComposerImpl under a renamed package, bound to the public Composer
// interface (the real composer is one). Its renamed members hand on to Composer's: nextSlot/updateValue the remembered
// slot, skippable skipping, changedBoolean/Int/Long the typed changed checks, currentLocals the composition-local map,
// endReplaceableGroup(Boolean) the group's end; block on the restart scope is its updateScope.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias UiComposerImpl = Composer

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

fun Composer.skippable(): Boolean = skipping

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.endReplaceableGroup(@Suppress("UNUSED_PARAMETER") unused: Boolean) = endReplaceableGroup()

/** The block the scope recomposes with: a (Composer, Int) -> Unit. Reading it gives null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        updateScope(value as (Composer, Int) -> Unit)
    }
