// Stands in for SystemForegroundService's package-private mNotificationManager as the app's R8 build
// reaches it (field e); being in the same package, this reads it.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public final class ForegroundServiceAccess {
    private ForegroundServiceAccess() {
    }

    public static NotificationManager e(SystemForegroundService service) {
        return service.mNotificationManager;
    }
}
