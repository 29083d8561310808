package pi

/** The purchase settings the billing client is built with. */
class PurchaseConfig
