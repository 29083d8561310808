package banner

/** A top banner of the home screen; its payload is handed to the banner's click callback. */
data class BannerItem(val payload: Any?)
