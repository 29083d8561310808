// Stands in for datatransport's AutoValue_TransportContext (package-private in the served transport-runtime) under R8's name.
package backend;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Defines no equals or hashCode, so equal contexts are distinct map keys, unlike AutoValue's value
 * equality.
 */
public final class BackendRequest extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public BackendRequest(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
