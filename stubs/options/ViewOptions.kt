// Stands in for a library's view display options under R8's name (its library is not on the class path): each is null until set.
package options

class ViewOptions {
    var dismissible: Boolean? = null
    var closable: Boolean? = null
    var autoPlay: Boolean? = null
    var minWidth: Int? = null
    var maxWidth: Int? = null
    var aspectRatio: Float? = null
    var scale: Float? = null
    var minHeight: Int? = null
    var maxHeight: Int? = null
    var paddingTop: Int? = null
    var paddingBottom: Int? = null
}
