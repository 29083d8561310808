package auth;

/** The tag a backend request carries to have its phases traced (LoggingEventListener reads it). */
public interface TraceTag {
}
