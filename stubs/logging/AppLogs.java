// Stand-in for Timber's Forest as the app's R8 build renamed it (logging.AppLogs); hands on to Timber.
package logging;

import timber.log.Timber;

public final class AppLogs {
    public static final AppLogs INSTANCE = new AppLogs();

    /** Timber's Forest, as the app reaches it. */
    public static final AppLogs logger = INSTANCE;

    public void logError(Throwable t) { Timber.e(t); }

    public void tag(String tag) { Timber.tag(tag); }

    public void log(String message) { Timber.i(message); }

    /** The same Forest, as the network listener reaches it. */
    public static final AppLogs appLogger = INSTANCE;

    public void error(Throwable t) { Timber.e(t); }
}
