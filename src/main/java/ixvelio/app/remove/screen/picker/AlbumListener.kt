package ixvelio.app.remove.screen.picker

import app.subscription.Album

/** What the album list asks of its screen: show the images of the chosen album. */
interface AlbumListener {
    fun onAlbumSelected(album: Album)
}
