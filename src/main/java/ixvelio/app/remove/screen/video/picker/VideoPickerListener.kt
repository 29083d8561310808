package ixvelio.app.remove.screen.video.picker

import android.net.Uri

/** What the video grid asks of its screen: hand back a chosen video, or film a new one. */
interface VideoPickerListener {
    fun finishWithUri(uri: Uri, isSampleImage: Boolean)

    fun openCamera()
}
