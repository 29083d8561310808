package ixvelio.app.remove.norvitra.data

/** A backdrop or cloth the passport editor offers: the image at [url]; [NONE] is "no cloth". */
data class ClothItem(val url: String?) {
    companion object {
        val NONE = ClothItem(null)
    }
}
