package auth;

/** The phase of a traced backend call, as LoggingEventListener moves it. */
public enum CallPhase {
    CALL_START,
    RESPONSE_BODY_START
}
