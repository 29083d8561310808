// Stands in for time.Zone, Joda-Time's org.joda.time.DateTimeZone under R8's name with the members CachedZone reaches (joda-time is not on the class path)
package time;

public abstract class Zone {
    public final String id;

    protected Zone(String id) {
        this.id = id;
    }

    public abstract String getName(long timetMs);

    public abstract int getOffset(long timetMs);

    public abstract int getDstOffset(long timetMs);

    public abstract boolean isFixed();

    public abstract long nextTransition(long timetMs);

    public abstract long previousTransition(long timetMs);
}
