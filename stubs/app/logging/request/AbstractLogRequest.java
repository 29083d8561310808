// Stands in for datatransport cct's abstract LogRequest, the base of app.logging.request.LogRequest (its AutoValue copy).
package app.logging.request;

public abstract class AbstractLogRequest {
}
