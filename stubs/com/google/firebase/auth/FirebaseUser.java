// Stands in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the type of
// FirebaseAuth's current user, which the sign-in stand-in never has.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
