// Stands in for hb.b_2, Facebook's CrashShieldHandler under R8's name: b is isObjectCrashing, a is
// handleThrowable; both hand on to the served facebook-core class.
package hb;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class b_2 {
    private b_2() {
    }

    public static boolean b(Object object) {
        return CrashShieldHandler.isObjectCrashing(object);
    }

    public static void a(Object object, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, object);
    }
}
