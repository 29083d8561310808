package app.bitmap

import android.app.Application

/** The device's images, as the image picker reads them. */
class ImageMediaSource(val application: Application)
