// Stands in for firebase-config's internal ConfigFetchHandler (R8 name eh.h_2; the served class
// keeps these members private). h is its ConfigMetadataClient: a is the metadata preferences, b
// the lock held while editing them. b(minAge, task, headers) is the fetch-if-cache-expired step:
// no fetch goes out here, so Remote Config keeps answering its defaults.
package eh;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;

public class h_2 {
    public final Metadata h;

    public h_2(SharedPreferences preferences) {
        h = new Metadata(preferences);
    }

    public Task<Object> b(long minimumFetchIntervalSeconds, Task<?> task, Map<String, String> headers) {
        return Tasks.forResult(null);
    }

    public static final class Metadata {
        public final SharedPreferences a;
        public final Object b = new Object();

        public Metadata(SharedPreferences preferences) {
            a = preferences;
        }

        /** setRealtimeBackoffMetadata: the failed-stream count and the backoff end time. */
        public void d(int numFailedStreams, Date backoffEndTime) {
            synchronized (b) {
                a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                        .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
            }
        }
    }
}
