package app.subscription;

/**
 * Badge drawn on a service's entry; NONE draws none.
 */
public enum Tag {
    NONE,
    NEW,
    HOT
}
