package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import app.subscription.Album
import paging.PageConfig

/**
 * Collects the paged images of the given album into the image picker
 */
suspend fun GalleryFragment.collectGalleryAlbum(params: Album) {
    val galleryViewModel = viewModel
    val albumName = params.name
    com.bumptech.glide.f_2.o(
        androidx.appcompat.app.s0_2(PageConfig()) { galleryViewModel.createImageSource(albumName) }.b,
        com.facebook.appevents.k_2.x(galleryViewModel)
    ).collect {
        // Collection continues until the launching job is cancelled, which happens when another
        // album is selected.
        imagePickerController.submitData(it)
    }
}
