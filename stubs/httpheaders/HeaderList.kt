// Stands in for okhttp's Headers under R8's name.
package httpheaders

typealias HeaderList = okhttp3.Headers
