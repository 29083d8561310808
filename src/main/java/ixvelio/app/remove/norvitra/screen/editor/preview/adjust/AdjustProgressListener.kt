package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

/** Listens to an adjust item's slider position, as a percentage of the item's range. */
fun interface AdjustProgressListener {
    fun onProgressChanged(progress: Int)
}
