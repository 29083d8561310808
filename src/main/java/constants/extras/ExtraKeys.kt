package constants.extras

/** Intent extra keys whose values are hidden in the app: each stands as its own name. */
object ExtraKeys {
    const val PARCELABLE_EXTRA_KEY = "PARCELABLE_EXTRA_KEY"
}
