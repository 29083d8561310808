package ixvelio.app.remove.error

/** Raised (and reported) when the billing flow for a plan answers a non-zero response code. */
class PurchaseFailedException(message: String) : Exception(message)
