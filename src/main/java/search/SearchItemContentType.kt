package search

/** A search list's content type by index: [contentType] of the item at that index of [items]. */
class SearchItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
