// Stands in for timezone.SourceZone, the uncached Joda-Time zone (org.joda.time.DateTimeZone) that CachedZone wraps, under R8's name
package timezone;

import time.Zone;

public abstract class SourceZone extends Zone {
    protected SourceZone(String id) {
        super(id);
    }
}
