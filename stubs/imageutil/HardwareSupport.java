// Stands in for coil's IS_DEVICE_BLOCKED (private in the served coil's -HardwareBitmaps, a class name Java cannot spell) under R8's name; reads the served coil's own value.
package imageutil;

import java.lang.reflect.Field;

public final class HardwareSupport {
    public static final boolean deviceBlocked = blocked();

    private HardwareSupport() {
    }

    private static boolean blocked() {
        try {
            Field field = Class.forName("coil.util.-HardwareBitmaps").getDeclaredField("IS_DEVICE_BLOCKED");
            field.setAccessible(true);
            return field.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
