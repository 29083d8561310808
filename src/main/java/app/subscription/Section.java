package app.subscription;

/**
 * Group of the home screen that a service is listed in; NONE lists it in none.
 */
public enum Section {
    NONE,
    TIER1,
    TIER2
}
