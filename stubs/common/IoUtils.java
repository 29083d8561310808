// Stands in for Crashlytics' CommonUtils.closeQuietly under R8's name: closes, ignoring a failure.
package common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (IOException ignored) {
            }
        }
    }
}
