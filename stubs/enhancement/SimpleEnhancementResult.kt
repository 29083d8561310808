// Stands in for enhancement.SimpleEnhancementResult, kotlin-reflect's type enhancement SimpleResult (a Result whose type is a simple type) under R8's name
package enhancement

import types.SimpleTypeNode

class SimpleEnhancementResult(@JvmField val type: SimpleTypeNode, size: Int, changed: Boolean) : EnhancementResult(type, size, changed)
