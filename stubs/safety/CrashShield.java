// Stands in for Facebook's com.facebook.internal.instrument.crashshield.CrashShieldHandler under R8's name: hands on to it.
package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
