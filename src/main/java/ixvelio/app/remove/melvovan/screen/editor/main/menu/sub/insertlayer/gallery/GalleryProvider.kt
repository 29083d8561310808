package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

/** R8's merged lambda that answers what it holds; kind 10 is a fragment's view-model store owner (the fragment itself). */
class GalleryProvider(val kind: Int, private val value: Any) : () -> Any {
    override fun invoke(): Any = value
}
