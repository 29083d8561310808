// Stands in for coil's LimitedFileDescriptorHardwareBitmapService (internal in the served coil) under R8's name: API 26 and 27 back each hardware bitmap with a file descriptor, so small bitmaps and a nearly full descriptor table get none.
package imageutil;

import coil.size.Dimension;
import coil.size.Size;

import java.io.File;

public final class LimitedHardwareService implements HardwareService {
    private static final int MIN_SIZE_DIMENSION = 100;
    private static final int FILE_DESCRIPTOR_LIMIT = 800;

    @Override
    public boolean allowHardware(Size size) {
        if (px(size.getWidth()) < MIN_SIZE_DIMENSION || px(size.getHeight()) < MIN_SIZE_DIMENSION) {
            return false;
        }
        String[] open = new File("/proc/self/fd").list();
        return open == null || open.length < FILE_DESCRIPTOR_LIMIT;
    }

    private static int px(Dimension dimension) {
        return dimension instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension).px : Integer.MAX_VALUE;
    }
}
