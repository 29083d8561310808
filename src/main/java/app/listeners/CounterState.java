package app.listeners;

/**
 * What a save or apply button shows against the daily limit: usable, not usable yet, or the free
 * limit reached.
 */
public enum CounterState {
    ENABLE,
    DISABLE,
    LIMIT
}
