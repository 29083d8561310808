// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): no user ever
// signs in, so b() (signOut under R8's name) has nothing to end.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth SIGNED_OUT = new FirebaseAuth();

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return SIGNED_OUT;
    }

    public void b() {
    }

    // No user ever signs in here.
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** As the real one, the listener hears the current state on registering; here it never changes after. */
    public void addAuthStateListener(AuthStateListener listener) {
        listener.onAuthStateChanged(this);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** No sign-in service answers: the link is never sent. */
    public com.google.android.gms.tasks.Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("signed out: no sign-in service"));
    }
}
