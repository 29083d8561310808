// Stands in for Firebase encoders' EncodingException under R8's name.
package encoders

typealias EncodingException = com.google.firebase.encoders.EncodingException
