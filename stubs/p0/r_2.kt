// Stands in for p0.r_2, Compose runtime's ComposerImpl under R8's name: bound to the public Composer (the real
// composer is one), with the R8-named members the decompiled code calls handing on to Composer's own.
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
fun Composer.U(key: Int) = startReplaceableGroup(key)

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
val Composer.a: Applier<*> get() = applier

/** startReusableNode */
fun Composer.X() = startReusableNode()

/** inserting */
val Composer.O: Boolean get() = inserting

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.j0() = useNode()

/** rememberedValue */
fun Composer.K(): Any? = rememberedValue()

/** end(isNode): endNode for a node, else endReplaceableGroup */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** consume */
@OptIn(InternalComposeApi::class)
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

/** startReusableGroup(reuseKey, dataKey), ReusableContentHost's group (its reuseKey is 207) */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.W(dataKey: Any?) = startReusableGroup(207, dataKey)

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** deactivateToEndGroup(changed) */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.q(changed: Boolean) = deactivateToEndGroup(changed)

/** endReusableGroup */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.w() = endReusableGroup()

/** changed(Any?) */
fun Composer.i(value: Any?): Boolean = changed(value)

/** updateRememberedValue */
fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.g(value: Any?): Boolean = changed(value)
