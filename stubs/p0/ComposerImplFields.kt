// Stands in for the private members of Compose runtime's ComposerImpl (p0.r_2) that the app reaches under R8's
// names, as extensions over the real composer that reach them by reflection: L changeListWriter, F reader,
// n nodeCountOverrides, u providerUpdates, b invokeMovableContentLambda; and the change-list writer's b changeList
// and e implicitRootStart.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE",
)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter

private fun composerField(name: String) =
    ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

/** changeListWriter (private) */
val Composer.L: ComposerChangeListWriter
    get() = composerField("changeListWriter").get(this) as ComposerChangeListWriter

/** reader (private) */
var Composer.F: SlotReader
    get() = composerField("reader").get(this) as SlotReader
    set(value) = composerField("reader").set(this, value)

/** nodeCountOverrides (private) */
var Composer.n: IntArray?
    get() = composerField("nodeCountOverrides").get(this) as IntArray?
    set(value) = composerField("nodeCountOverrides").set(this, value)

/** providerUpdates (private) */
var Composer.u: Any?
    get() = composerField("providerUpdates").get(this)
    set(value) = composerField("providerUpdates").set(this, value)

/**
 * invokeMovableContentLambda (private) of [composer], with [content] and [locals]; known from its one call, which
 * passes neither a parameter nor force, so the parameter goes in as null and force as true, as the composer's own
 * movable-content insertion calls it.
 */
fun Composer.Companion.b(composer: Composer, content: Any?, locals: Any?) {
    val method = ComposerImpl::class.java.getDeclaredMethod(
        "invokeMovableContentLambda", MovableContent::class.java, PersistentCompositionLocalMap::class.java,
        Any::class.java, Boolean::class.javaPrimitiveType,
    )
    method.isAccessible = true
    method.invoke(composer, content, locals, null, true)
}

/** changeList */
var ComposerChangeListWriter.b: ChangeList
    get() = changeList
    set(value) {
        changeList = value
    }

/** implicitRootStart */
var ComposerChangeListWriter.e: Boolean
    get() = implicitRootStart
    set(value) {
        implicitRootStart = value
    }
