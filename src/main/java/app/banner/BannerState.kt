package app.banner

/** The home banner's state as PremiumViewModel holds it; nothing is shown until it is set. */
class BannerState
