// Stands in for firebase-config's internal ConfigRealtimeHttpClient (R8 name eh.m_2; the served
// class keeps these members private). b: a stream is being handled; c: retries left; o: the
// metadata client; n: the clock. No realtime stream is opened here, so i(...).c() listens to
// nothing and g() schedules no retry.
package eh;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public class m_2 {
    public boolean b;
    public int c = 8;
    public final h_2.Metadata o;
    public final Clock n = DefaultClock.getInstance();

    public m_2(h_2.Metadata metadata) {
        o = metadata;
    }

    /** closeRealtimeHttpConnection. */
    public static void b(HttpURLConnection connection) {
        if (connection != null) connection.disconnect();
    }

    /** isStatusCodeRetryable. */
    public static boolean c(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** parseForbiddenErrorMessage: the error stream's text, or the generic message. */
    public static String e(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) return fallback;
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            for (String line; (line = reader.readLine()) != null; ) text.append(line);
        } catch (IOException e) {
            return fallback;
        }
        return text.length() == 0 ? fallback : text.toString();
    }

    /** startAutoFetch: the listener on the open stream. */
    public AutoFetch i(HttpURLConnection connection) {
        return new AutoFetch();
    }

    /** updateBackoffMetadataWithLastFailedStreamConnectionTime. */
    public void j(Date lastFailedTime) {
    }

    /** retryHttpConnectionWhenBackoffEnds. */
    public void g() {
    }

    /** propagateErrors: tells the update listeners of the failure; none registers here, as no stream opens. */
    public void f(FirebaseRemoteConfigException error) {
    }

    public static final class AutoFetch {
        /** listenForNotifications. */
        public void c() {
        }
    }
}
