package app.subscription;

/**
 * Kind of media a service works on.
 */
public enum MediaType {
    PHOTO,
    VIDEO
}
