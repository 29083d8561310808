package app.subscription

/** One image of the device's media store, as the album loader pages it. */
typealias ImageItem = media.MediaItem
