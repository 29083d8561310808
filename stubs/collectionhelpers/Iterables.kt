// Stands in for collectionhelpers.Iterables, kotlin's CollectionsKt helpers under R8's name: toList, single, and the
// $default forms of joinToString and joinTo, whose mask marks the parameters left at their defaults (joinToString:
// bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform; joinTo counts its buffer as bit 0).
package collectionhelpers

object Iterables {
    @JvmStatic
    fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()

    @JvmStatic
    fun single(list: List<*>): Any? = list.single()

    @JvmStatic
    fun joinToStringDefault(
        iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Nothing) -> CharSequence)?, mask: Int
    ): String = joinToDefault(iterable, StringBuilder(), separator, prefix, postfix, transform, mask shl 1).toString()

    @JvmStatic
    fun <A : Appendable> joinToDefault(
        iterable: Iterable<*>, buffer: A, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Nothing) -> CharSequence)?, mask: Int
    ): A {
        @Suppress("UNCHECKED_CAST")
        val mapper = if (mask and 64 != 0) null else transform as ((Any?) -> CharSequence)?
        return iterable.joinTo(
            buffer,
            if (mask and 2 != 0) ", " else separator ?: ", ",
            if (mask and 4 != 0) "" else prefix ?: "",
            if (mask and 8 != 0) "" else postfix ?: "",
            -1, "...", mapper
        )
    }
}
