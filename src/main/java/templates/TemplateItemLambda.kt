package templates

/** The key and content type of one passport template category row. */
object TemplateItemLambda {
    /** The category name itself; names are unique in the list. */
    @JvmField
    val KEY: (Any?) -> Any? = { it }

    /** No content type, as a lazy list's items default to. */
    @JvmField
    val CONTENT_TYPE: (Any?) -> Any? = { null }
}
