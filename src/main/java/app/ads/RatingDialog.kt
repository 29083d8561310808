package app.ads

/** The ads' settings object that AdsManager hands to each ad wrapper; nothing here reads it. */
class RatingDialog
