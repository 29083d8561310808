// Stands in for AnimationVector's internal members as the app's R8 build reaches them: each hands
// on to the member compiled under its module-internal name.
package app.compose;

import androidx.compose.animation.core.AnimationVector;

final class VectorMembers {
    private VectorMembers() {
    }

    static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$animation_core_release();
    }

    static int size(AnimationVector vector) {
        return vector.getSize$animation_core_release();
    }

    static float get(AnimationVector vector, int index) {
        return vector.get$animation_core_release(index);
    }

    static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }
}
