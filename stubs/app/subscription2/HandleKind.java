// Stands in for compose foundation's Handle enum (androidx.compose.foundation.text.Handle, Kotlin-internal) under the name app.subscription2 reaches it by
package app.subscription2;

public final class HandleKind {
    private HandleKind() {
    }

    public static final Object Cursor = androidx.compose.foundation.text.Handle.Cursor;
}
