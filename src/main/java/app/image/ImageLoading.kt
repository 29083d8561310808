package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest

/** The image at uri as a software bitmap, through Coil; null when it cannot be loaded. */
suspend fun Context.loadImageSuspend(uri: Uri): Bitmap? =
    imageLoader.execute(ImageRequest.Builder(this).data(uri).allowHardware(false).build())
        .drawable?.toBitmap()
