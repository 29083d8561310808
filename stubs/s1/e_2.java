// Stands in for s1.e_2, compose-ui's VelocityTrackerKt under R8's name (a is addPointerInputChange); it hands on to the real one.
package s1;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

public final class e_2 {
    private e_2() {
    }

    public static void a(VelocityTracker tracker, PointerInputChange change) {
        VelocityTrackerKt.addPointerInputChange(tracker, change);
    }
}
