package ixvelio.app.remove.screen.picker

import app.subscription.Album

/** The simple picker's name for the album list's listener, with the premium offer it shows. */
interface PickerEventListener : AlbumListener {
    fun onPremiumClick()

    fun onAlbumChanged(album: Album)

    override fun onAlbumSelected(album: Album) = onAlbumChanged(album)
}
