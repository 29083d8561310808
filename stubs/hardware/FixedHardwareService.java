// Stands in for coil's ImmutableHardwareBitmapService (file-private in the served coil) under R8's name: the same answer at every size.
package hardware;

import coil.size.Size;

import imageutil.HardwareService;

public final class FixedHardwareService implements HardwareService {
    private final boolean allow;

    public FixedHardwareService(boolean allow) {
        this.allow = allow;
    }

    @Override
    public boolean allowHardware(Size size) {
        return allow;
    }
}
