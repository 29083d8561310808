/*
 * Data-less UiHelpers variant. Every instance compares equal to any other and shares one fixed
 * hash.
 */
package app.editor.preview;

import app.bundle.UiHelpers;

public final class UnInitializer extends UiHelpers {
    /**
     * Shared instance. The constructor is not private, but equals still treats all instances as
     * equal.
     */
    public static final UnInitializer INSTANCE = new UnInitializer();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof UnInitializer) {
            UnInitializer other = (UnInitializer) object;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1652887403;
    }

    @Override
    public final String toString() {
        return "UnInitializer";
    }
}
