// Stands in for state.SnapshotFloatState, Compose's FloatState under R8's names: floatValue() is
// its floatValue property, handed on to the real state it wraps.
package state;

import androidx.compose.runtime.FloatState;

public final class SnapshotFloatState {
    private final FloatState real;

    public SnapshotFloatState(FloatState real) {
        this.real = real;
    }

    public float floatValue() {
        return real.getFloatValue();
    }
}
