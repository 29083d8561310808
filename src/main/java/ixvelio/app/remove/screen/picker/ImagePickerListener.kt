package ixvelio.app.remove.screen.picker

import android.net.Uri

/** What the image grid asks of its screen: take a chosen image (a sample or the user's), or take a photo. */
interface ImagePickerListener {
    fun onImageSelected(uri: Uri, isSample: Boolean)

    fun openCamera()
}
