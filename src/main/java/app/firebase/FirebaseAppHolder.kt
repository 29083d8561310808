package app.firebase

import com.google.firebase.FirebaseApp

/** The Firebase apps the Application set up, by name ("sign_in_firebase" is the sign-in project). */
object FirebaseAppHolder {
    @JvmStatic
    fun get(name: String): FirebaseApp = FirebaseApp.getInstance(name)
}
