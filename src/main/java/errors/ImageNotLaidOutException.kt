package errors

/** The image view has no size yet, so no mask bitmap can be made for it. */
class ImageNotLaidOutException : IllegalStateException("Image hasn't been laid out yet")
