// Stands in for coil's LimitedFileDescriptorHardwareBitmapService (file-private in the served coil) under R8's name: on API 26 and 27 each hardware bitmap holds a file descriptor, so only bitmaps over 100 px a side get one.
package imageutil;

import coil.size.Dimension;
import coil.size.Size;

public final class LimitedHardwareService implements HardwareService {
    private static final int MIN_SIZE_DIMENSION = 100;

    /** An undefined dimension counts as large. */
    @Override
    public boolean allowHardware(Size size) {
        return px(size.getWidth()) > MIN_SIZE_DIMENSION && px(size.getHeight()) > MIN_SIZE_DIMENSION;
    }

    private static int px(Dimension dimension) {
        return dimension instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension).px : Integer.MAX_VALUE;
    }
}
