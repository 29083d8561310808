package ixvelio.app.remove.screen.removebg.crop

/** A crop ratio offered in the crop screen's ratio list: width to height. */
data class AspectRatio(val width: Int, val height: Int)
