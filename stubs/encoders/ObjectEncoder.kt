// Stands in for Firebase encoders' ObjectEncoder under R8's name.
package encoders

typealias ObjectEncoder = com.google.firebase.encoders.ObjectEncoder<Any?>
