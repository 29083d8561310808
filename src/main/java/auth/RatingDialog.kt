package auth

/** A backend service that the registry builds with Retrofit on the "noAuth" client. */
interface RatingDialog
