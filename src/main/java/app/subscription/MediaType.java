package app.subscription;

/**
 * Kind of media a service works on.
 */
public enum MediaType {
    PHOTO,
    VIDEO;

    /** The type named by [value] ("photo", "video", any case); null for anything else. */
    public static MediaType getMediaType(String value) {
        for (MediaType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
