// Stands in for coil's HardwareBitmapService (internal in the served coil) under R8's names: whether a hardware bitmap may be used at a size.
package imageutil;

import coil.size.Size;

public interface HardwareService {
    boolean allowHardware(Size size);
}
