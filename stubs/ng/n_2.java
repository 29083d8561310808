// Stands in for firebase-messaging's RequestDeduplicator (not on the class path): b holds the
// token requests in flight by key; callers lock the deduplicator to edit it.
package ng;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class n_2 {
    public final Map<String, Task<?>> b = new ArrayMap<>();
}
