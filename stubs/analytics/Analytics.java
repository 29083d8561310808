// Stands in for com.google.firebase.analytics.FirebaseAnalytics as the app reaches it under R8's
// names: getInstance() is the app-wide instance, tracker its measurement client, and
// tracker.zzy(name, params) is logEvent (a is the same tracker under
// R8's field name); instance() is FirebaseAnalytics.getInstance. Every event is handed on to the real FirebaseAnalytics.
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ixvelio.app.remove.IxveLioApplication;

public final class Analytics {
    private static volatile Analytics instance;

    public final Tracker tracker = new Tracker();
    public final Tracker a = tracker;
    public final Tracker client = tracker;

    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    public static FirebaseAnalytics instance() {
        return FirebaseAnalytics.getInstance(IxveLioApplication.getContext());
    }

    public static final class Tracker {
        public void zzy(String name, Bundle params) {
            FirebaseAnalytics.getInstance(IxveLioApplication.getContext()).logEvent(name, params);
        }
    }
}
