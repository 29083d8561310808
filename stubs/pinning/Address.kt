// Stands in for pinning.Address, okhttp's Address under R8's name
package pinning

typealias Address = okhttp3.Address
