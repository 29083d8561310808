package search

/** The search list's shared lambdas. */
object SearchListLambdas {
    /** Each search item's content type: none, so all items share one. */
    @JvmField
    val ITEM_CONTENT_TYPE: (Any?) -> Any? = { null }
}
