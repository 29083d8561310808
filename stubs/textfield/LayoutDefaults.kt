// Stands in for textfield.LayoutDefaults, compose foundation BasicTextField's default onTextLayout, which does nothing.
package textfield

object LayoutDefaults {
    @JvmField
    val NO_OP: (Any?) -> Unit = {}
}
