// Stands in for Firebase's HeartBeatInfoStorage (package-private in firebase-common): heartbeat dates per user agent, kept in memory.
package app.heartbeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class HeartBeatStorage {
    private final LinkedHashMap<String, ArrayList<String>> datesByAgent = new LinkedHashMap<>();

    public synchronized void storeHeartBeat(final long millis, final String userAgent) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String date = format.format(new Date(millis));
        // One heartbeat a UTC day: a date already stored moves to the latest agent.
        for (final ArrayList<String> dates : datesByAgent.values()) {
            dates.remove(date);
        }
        datesByAgent.computeIfAbsent(userAgent, agent -> new ArrayList<>()).add(date);
    }

    public synchronized ArrayList loadHeartBeats() {
        final ArrayList results = new ArrayList();
        for (final Map.Entry<String, ArrayList<String>> entry : datesByAgent.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                results.add(new HeartBeatResult(entry.getKey(), new ArrayList(entry.getValue())));
            }
        }
        return results;
    }

    public synchronized void clearHeartBeats() {
        datesByAgent.clear();
    }
}
