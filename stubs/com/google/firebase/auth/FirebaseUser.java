// Stands in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the signed-in account, with the one member the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
