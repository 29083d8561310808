package app.notify;

/** The home screen's host of notices. */
public interface HomeHost {
}
