// Stands in for firebase-sessions' SessionSubscriber.SessionDetails under R8's name: a is the session id.
package gh

class e_2(@JvmField val a: String)
