// Stands in for firebase-sessions' SessionSubscriber.Name under R8's name.
package gh

typealias d_2 = com.google.firebase.sessions.api.SessionSubscriber.Name
