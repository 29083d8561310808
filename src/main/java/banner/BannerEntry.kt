package banner

/** A top banner entry of the home screen; its payload is handed to the banner's click callback. */
data class BannerEntry(val payload: Any?)
