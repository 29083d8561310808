// Stands in for coil's NullRequestDataException under R8's name: the request's data is null.
package request;

public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
