// Stands in for enhancement.EnhancementResult, kotlin-reflect's type enhancement Result (the type, the number of qualifier indices its subtree used, and whether it changed) under R8's name
package enhancement

import types.KotlinTypeNode

open class EnhancementResult(private val result: KotlinTypeNode, @JvmField val size: Int, @JvmField val changed: Boolean) {
    fun type(): KotlinTypeNode = result
}
