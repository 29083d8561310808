// Stands in for pinning.Handshake, okhttp's Handshake under R8's name
package pinning

typealias Handshake = okhttp3.Handshake
