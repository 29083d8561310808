// Stands in for annotationrender.AnnotationRendering, kotlin-reflect's toString of an annotation instance
// (createAnnotationInstance): entryRenderer writes one "name=value" entry, arrays by their contents.
package annotationrender

object AnnotationRendering {
    @JvmField
    val entryRenderer: (Map.Entry<*, *>) -> CharSequence = { entry ->
        val value = entry.value
        val text = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "${entry.key}=$text"
    }
}
