// Stands in for Firebase encoders' Encoder (package-private in the served library) under R8's name: its public ObjectEncoder form.
package encoders

typealias Encoder = com.google.firebase.encoders.ObjectEncoder<Any?>
