/*
 * A stateless UiHelpers value with one shared INSTANCE. Every RemovedState equals every other, all
 * share one fixed hash, and each prints as "Removed".
 */
package app.editor.preview;

import app.bundle.UiHelpers;

public final class RemovedState extends UiHelpers {
    public static final RemovedState INSTANCE = new RemovedState();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RemovedState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 949461698;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Removed";
    }
}
