// Stands in for p0.r_2, Compose runtime's ComposerImpl under R8's name: bound to the public Composer interface (the real composer is one); its R8-named members are the extensions below, each handing on to Composer's own.
package p0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias r_2 = Composer

/** skipping */
fun Composer.B(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.P() = skipToGroupEnd()

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** startReplaceableGroup */
@Suppress("DEPRECATION")
fun Composer.U(key: Int) = startReplaceableGroup(key)

/** end(isNode): closes a node or a replaceable group. */
@Suppress("DEPRECATION")
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** startNode */
fun Composer.X() = startNode()

/** inserting */
val Composer.O: Boolean get() = inserting

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.j0() = useNode()

/** rememberedValue */
fun Composer.K(): Any? = rememberedValue()

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** consume */
@OptIn(InternalComposeApi::class)
fun <T> Composer.m(key: CompositionLocal<T>): T = consume(key)

/** applier */
val Composer.a: Applier<*> get() = applier
