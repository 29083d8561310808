package widgets

/** The screen hosting an image slider; the slider reports load failures to it. */
interface ImageSliderListener
