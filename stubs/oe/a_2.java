// Stands in for the R8-renamed holder of Firebase's `Firebase.analytics` getter: a() is the app's
// FirebaseAnalytics instance.
package oe;

import com.google.firebase.analytics.FirebaseAnalytics;

import ixvelio.app.remove.IxveLioApplication;

public final class a_2 {
    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(IxveLioApplication.getContext());
    }
}
