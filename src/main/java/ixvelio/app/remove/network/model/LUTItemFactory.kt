package ixvelio.app.remove.network.model

/** Builds the non-filter items of the filter row. */
object LUTItemFactory {
    /** The item that closes a category's group in the filter row. */
    fun createDividerItem(category: String): LUTItem = LUTItem(category)
}
