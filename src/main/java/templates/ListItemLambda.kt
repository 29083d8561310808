package templates

/**
 * A lazy list's per-row lookup: [factory] applied to the item at the row's index. Kind 1 is the
 * row's key, kind 2 its content type; both read the same items list.
 */
class ListItemLambda(val factory: (Any?) -> Any?, val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = factory(items[index])
}
