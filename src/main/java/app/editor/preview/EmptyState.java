/*
 * A stateless UiHelpers value with one shared INSTANCE. Every EmptyState equals every other, all
 * share one fixed hash, and each prints as "Empty".
 */
package app.editor.preview;

import app.bundle.UiHelpers;

public final class EmptyState extends UiHelpers {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1946763311;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Empty";
    }
}
