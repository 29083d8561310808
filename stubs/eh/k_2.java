// Stands in for firebase-config's internal ConfigMetadataClient constants (R8 name eh.k_2):
// f is NO_BACKOFF_TIME.
package eh;

import java.util.Date;

public final class k_2 {
    public static final Date f = new Date(-1L);
}
