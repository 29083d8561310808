package auth

/**
 * The backend's auth service, as Retrofit builds it over the "noAuth" client and
 * R.string.base_endpoint (ModuleDefinition.retrofitServiceFactory); JwtTokenGenerator keeps it.
 * The first commit calls none of its endpoints.
 */
interface RatingDialog
