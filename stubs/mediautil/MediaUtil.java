// Stands in for media3's Util.SDK_INT under R8's name; hands on to the real one.
package mediautil;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtil() {
    }
}
